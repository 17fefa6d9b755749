/*
 * Exposes the stored user and a password change as LiveData results, each made by wrapping an
 * interactor stream with toResult on the io scheduler and then converting it with toLiveData.
 */
package app.account

import androidx.lifecycle.LiveData
import app.content.model.User
import app.domain.usecase.MyAccountInteractor
import app.domain.usecase.PreferencesInteractor
import com.midatix.zappbase.app.ext.rx.ResultExtKt.toResult
import com.midatix.zappbase.app.ext.rx.toLiveData
import com.midatix.zappbase.app.ui.context.ZappBaseViewModel
import com.midatix.zappbase.domain.model.ResultEvent
import com.midatix.zappbase.domain.model.ResultObject

/**
 * The stored user, and the password change.
 */
class AccountViewModel(
    private val preferencesInteractor: PreferencesInteractor,
    private val myAccountInteractor: MyAccountInteractor
) : ZappBaseViewModel() {
    /**
     * Created on the first read because of lazy, so later reads get the same LiveData.
     */
    val preferences: LiveData<ResultObject<User>> by lazy {
        toResult(preferencesInteractor.user, schedulerProvider.io()).toLiveData()
    }

    /**
     * Each call wraps a new interactor stream and returns a new LiveData.
     */
    fun changePassword(oldPassword: String, newPassword: String): LiveData<ResultEvent> =
        toResult(myAccountInteractor.changePassword(oldPassword, newPassword), schedulerProvider.io()).toLiveData()
}
