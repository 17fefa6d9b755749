/*
 * email and password hold the form while the layout edits them. isFormValid gates the form, and
 * login sends the values through UserInteractor on the io scheduler as a LiveData of the outcome.
 */
package app.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.domain.usecase.OptionsInteractor
import app.domain.usecase.UserInteractor
import com.midatix.zappbase.app.ext.rx.ResultExtKt.toResult
import com.midatix.zappbase.app.ext.rx.toLiveData
import com.midatix.zappbase.app.ui.context.ZappBaseViewModel
import com.midatix.zappbase.domain.model.ResultEvent

/**
 * Holds the login form, bound two-way to the layout, and logs in with it.
 */
class LoginViewModel(
    private val userInteractor: UserInteractor,
    private val optionsInteractor: OptionsInteractor
) : ZappBaseViewModel() {
    val email = MutableLiveData<String>()
    val password = MutableLiveData<String>()

    /**
     * A value that is null, empty or only whitespace counts as missing.
     */
    fun isFormValid(): Boolean = !email.value.isNullOrBlank() && !password.value.isNullOrBlank()

    /**
     * The email is trimmed but the password is sent exactly as typed; a null field becomes an
     * empty string.
     */
    fun login(): LiveData<ResultEvent> =
        toResult(userInteractor.login(email.value.orEmpty().trim(), password.value.orEmpty()), schedulerProvider.io())
            .toLiveData()

    /** Fetches the filter options and keeps them; a failure is only logged. */
    fun loadOptions() {
        addDisposable(
            optionsInteractor.fetchOptionsFromServer()
                .subscribeOn(schedulerProvider.io())
                .subscribe({}, { it.printStackTrace() })
        )
    }
}
