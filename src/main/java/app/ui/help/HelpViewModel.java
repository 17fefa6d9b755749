/*
 * Sends a user comment through HelpInteractor on the io scheduler and returns the outcome as a
 * one-shot event; it keeps no state of its own.
 */
package app.ui.help;

import com.midatix.zappbase.app.ext.rx.ExtLiveDataReactiveStreamsKt;
import com.midatix.zappbase.app.ext.rx.ResultExtKt;
import com.midatix.zappbase.app.ext.rx.SingleLiveEvent;
import com.midatix.zappbase.domain.model.ResultEvent;

import app.domain.usecase.HelpInteractor;
import app.ui.base.TokenViewModel;

public final class HelpViewModel extends TokenViewModel {
    public final HelpInteractor helpInteractor;

    public HelpViewModel(HelpInteractor helpInteractor) {
        this.helpInteractor = helpInteractor;
    }

    public SingleLiveEvent<ResultEvent> sendComment(String comment) {
        return ExtLiveDataReactiveStreamsKt.toLiveData(ResultExtKt.toResult(
                this.helpInteractor.sendComment(comment),
                getSchedulerProvider().io()
        ));
    }
}
