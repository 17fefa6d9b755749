package app.ui.search;

import androidx.lifecycle.MutableLiveData;

import com.midatix.zappbase.app.ext.rx.ExtLiveDataReactiveStreamsKt;
import com.midatix.zappbase.app.ext.rx.ResultExtKt;
import com.midatix.zappbase.app.ext.rx.SingleLiveEvent;
import com.midatix.zappbase.domain.model.ResultEvent;

import app.domain.usecase.UserInteractor;
import app.ui.base.TokenViewModel;

/**
 * The query is kept as LiveData so it can be edited before search reads it.
 */
public final class SearchViewModel extends TokenViewModel {
    public final UserInteractor interactor;
    public final MutableLiveData<String> query;

    public SearchViewModel(UserInteractor interactor) {
        this.interactor = interactor;
        this.query = new MutableLiveData<>();
    }

    public MutableLiveData<String> getQuery() {
        return query;
    }

    public SingleLiveEvent<ResultEvent> search() {
        // An unset query is sent as an empty string, so the interactor never receives null.
        String value =  this.query.getValue();
        return ExtLiveDataReactiveStreamsKt.toLiveData(ResultExtKt.toResult(
                this.interactor.resetPassword(value != null ? value : ""),
                getSchedulerProvider().io()
        ));
    }
}
