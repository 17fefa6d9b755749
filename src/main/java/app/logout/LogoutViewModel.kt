/*
 * Exposes UserInteractor's logout to the screen as a LiveData of its outcome.
 */
package app.logout

import androidx.lifecycle.LiveData
import app.domain.usecase.UserInteractor
import com.midatix.zappbase.app.ext.rx.ResultExtKt.toResult
import com.midatix.zappbase.app.ext.rx.toLiveData
import com.midatix.zappbase.app.ui.context.ZappBaseViewModel
import com.midatix.zappbase.domain.model.ResultEvent

/**
 * Ends the session on the server and then on this device.
 */
class LogoutViewModel(private val userInteractor: UserInteractor) : ZappBaseViewModel() {
    /**
     * The logout Completable runs on the io scheduler, and toResult turns its completion or error
     * into a ResultEvent.
     */
    fun logout(): LiveData<ResultEvent> = toResult(userInteractor.logout(), schedulerProvider.io()).toLiveData()
}
