/*
 * Backs the password-reset form: the view writes the address into email, and resetPassword sends
 * whatever it holds at the moment it is called. Each call starts a new request and returns a new
 * one-shot LiveData that carries its outcome as a ResultEvent.
 */
package app.ui.search;

import androidx.lifecycle.MutableLiveData;

import com.midatix.zappbase.app.ext.rx.ExtLiveDataReactiveStreamsKt;
import com.midatix.zappbase.app.ext.rx.ResultExtKt;
import com.midatix.zappbase.app.ext.rx.SingleLiveEvent;
import com.midatix.zappbase.domain.model.ResultEvent;

import app.domain.usecase.UserInteractor;
import app.ui.base.TokenViewModel;

/**
 * The email is kept as LiveData so it can be edited before resetPassword reads it.
 */
public final class ResetPasswordViewModel extends TokenViewModel {
    public final UserInteractor interactor;
    public final MutableLiveData<String> email;

    public ResetPasswordViewModel(UserInteractor interactor) {
        this.interactor = interactor;
        this.email = new MutableLiveData<>();
    }

    public MutableLiveData<String> getEmail() {
        return email;
    }

    public SingleLiveEvent<ResultEvent> resetPassword() {
        // An unset email is sent as an empty string, so the interactor never receives null.
        String value =  this.email.getValue();
        // The io scheduler comes from the provider inherited from TokenViewModel and is handed to
        // toResult together with the interactor's pending call.
        return ExtLiveDataReactiveStreamsKt.toLiveData(ResultExtKt.toResult(
                this.interactor.resetPassword(value != null ? value : ""),
                getSchedulerProvider().io()
        ));
    }
}
