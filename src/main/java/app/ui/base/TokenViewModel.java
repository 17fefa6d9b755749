/*
 * Supplies the cast token pair: fetchToken runs the interactor's token-and-device-id request on
 * the IO scheduler, wraps the outcome in a ResultObject and returns it as a SingleLiveEvent.
 * SessionTokenObserver reads the pair's first value as the device id and its second as the token.
 */
package app.ui.base;

import com.midatix.zappbase.app.ext.rx.ExtLiveDataReactiveStreamsKt;
import com.midatix.zappbase.app.ext.rx.ResultExtKt;
import com.midatix.zappbase.app.ext.rx.SingleLiveEvent;
import com.midatix.zappbase.app.ui.context.ZappBaseViewModel;
import com.midatix.zappbase.domain.model.ResultObject;

import app.domain.usecase.UserInteractor;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import org.koin.core.KoinComponent;
import org.koin.core.qualifier.Qualifier;

public class TokenViewModel extends ZappBaseViewModel {

    /**
     * Each call asks the interactor again and returns a new event object, so observing two results
     * starts two requests.
     */
    public final SingleLiveEvent<ResultObject<Pair<String, String>>> fetchToken() {
        return ExtLiveDataReactiveStreamsKt.toLiveData(
                ResultExtKt.toResult(getTokenService().getTokenAndDeviceId(), getSchedulerProvider().io()));
    }

    public final UserInteractor getTokenService() {
        return tokenService.getValue();
    }

    /**
     * Unsynchronized lazy, so the interactor is looked up on first use.
     */
    public final Lazy<UserInteractor> tokenService = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new TokenServiceInitializer((KoinComponent) this, (Qualifier) null, (Function0) null));
}
