/*
 * Runs session checks at startup on the io scheduler and reports each as a LiveData of its
 * outcome. loadPreferences checks for a stored token, getTokenService saves the push token for a
 * device without a session, and fetchToken reads the session's token and device id.
 */
package app.splash

import androidx.lifecycle.LiveData
import app.domain.usecase.PreferencesInteractor
import app.domain.usecase.UserInteractor
import com.midatix.zappbase.app.ext.rx.ResultExtKt.toResult
import com.midatix.zappbase.app.ext.rx.toLiveData
import com.midatix.zappbase.app.ui.context.ZappBaseViewModel
import com.midatix.zappbase.domain.model.ResultEvent

/**
 * Decides the first screen: a stored token means a session, its absence fails with
 * SessionNotFoundException.
 */
class SplashViewModel(
    private val preferencesInteractor: PreferencesInteractor,
    private val userInteractor: UserInteractor
) : ZappBaseViewModel() {

    fun loadPreferences(): LiveData<ResultEvent> =
        toResult(preferencesInteractor.token.ignoreElement(), schedulerProvider.io()).toLiveData()

    /** Without a session: keeps the push token that the token service gives this device. */
    fun getTokenService(): LiveData<ResultEvent> =
        toResult(userInteractor.deviceAndRemoteToken.flatMapCompletable {
            // Only the second element of the pair, the push token, is saved; the first is not used
            // here.
            preferencesInteractor.savePushToken(it.second)
        }, schedulerProvider.io()).toLiveData()

    /** With a session: reads the device id and the stored token. */
    fun fetchToken(): LiveData<ResultEvent> =
        toResult(userInteractor.tokenAndDeviceId.ignoreElement(), schedulerProvider.io()).toLiveData()
}
