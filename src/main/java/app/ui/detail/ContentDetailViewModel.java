/*
 * Backs a content detail screen by holding the current content, the user's cookie preferences, the
 * view data and a loading flag as LiveData, and by exposing one-shot loaders for each. Every
 * loader wraps an interactor Single with toResult on the io scheduler and turns it into a
 * SingleLiveEvent the caller observes for the outcome. The preferences, view and reload loaders
 * also post their success value into the matching field, so observers of that field update as
 * well. The training label is not stored: it is recomputed by LabelMapper each time the content
 * value changes.
 */
package app.ui.detail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.galsato.contono.domain.model.ContentModel;
import com.midatix.zappbase.app.ext.rx.ExtLiveDataReactiveStreamsKt;
import com.midatix.zappbase.app.ext.rx.ResultExtKt;
import com.midatix.zappbase.app.ext.rx.SingleLiveEvent;
import com.midatix.zappbase.domain.model.ResultEvent;
import com.midatix.zappbase.domain.model.ResultObject;

import app.content.model.Cookies;
import app.content.model.ViewsModel;
import app.domain.usecase.ContentInteractor;
import app.domain.usecase.PreferencesInteractor;
import app.domain.usecase.ViewsInteractor;
import app.ui.base.TokenViewModel;

import io.reactivex.Single;

import java.util.List;

public final class ContentDetailViewModel extends TokenViewModel {
    /**
     * Plain flag read and written only through getTraining and setTraining; no loader in this
     * class changes it.
     */
    public boolean training;
    public final ViewsInteractor viewInteractor;
    public final PreferencesInteractor preferencesInteractor;
    public final ContentInteractor contentInteractor;
    public final MutableLiveData<ContentModel> content;
    public final MutableLiveData<Cookies> preferences;
    public final MutableLiveData<ViewsModel> viewData;
    public final LiveData<Integer> trainingLabel;
    public MutableLiveData<Boolean> loading;

    public ContentDetailViewModel(ViewsInteractor viewInteractor, PreferencesInteractor preferencesInteractor, ContentInteractor contentInteractor) {
        super();
        this.viewInteractor = viewInteractor;
        this.preferencesInteractor = preferencesInteractor;
        this.contentInteractor = contentInteractor;
        this.content = new MutableLiveData<>();
        this.preferences = new MutableLiveData<>();
        this.viewData = new MutableLiveData<>();
        // Derived LiveData: each new content value is passed through LabelMapper, so it emits a
        // string resource id and holds no value until content is first set.
        this.trainingLabel = Transformations.map(content, LabelMapper.INSTANCE);
        // Starts at false, so observers see a value at once; nothing in this class changes it
        // afterwards.
        this.loading = new MutableLiveData<>(false);
    }

    public LiveData<Integer> getTrainingLabel() {
        return trainingLabel;
    }

    public MutableLiveData<ContentModel> getContent() {
        return content;
    }

    /**
     * Only returns the related list to the caller; unlike the other loaders it posts nothing into
     * a field of this ViewModel.
     */
    public SingleLiveEvent<ResultObject<List<ContentModel>>> fetchContent(String contentId) {
        return ExtLiveDataReactiveStreamsKt.toLiveData(ResultExtKt.toResult(
                this.contentInteractor.loadRelatedContent(contentId),
                getSchedulerProvider().io()
        ));
    }

    public MutableLiveData<Cookies> getPreferences() {
        return preferences;
    }

    /**
     * On success the cookies are posted to preferences before the result reaches the returned
     * event; postValue is used because the callback may run off the main thread.
     */
    public SingleLiveEvent<ResultObject<Cookies>> loadPreferences() {
        return ExtLiveDataReactiveStreamsKt.toLiveData(ResultExtKt.toResult(
                this.preferencesInteractor.getCookies()
                        .doOnSuccess(preferences::postValue),
                getSchedulerProvider().io()
        ));
    }

    public MutableLiveData<Boolean> getLoading() {
        return this.loading;
    }

    public MutableLiveData<ViewsModel> getViewData() {
        return viewData;
    }

    /**
     * The view data for the given id is posted into viewData on success, so both that field and
     * the returned event receive it.
     */
    public SingleLiveEvent<ResultObject<ViewsModel>> loadView(String contentId) {
        Single<ViewsModel> single = this.viewInteractor.getViews(contentId)
                .doOnSuccess(it -> viewData.postValue(it));
        return ExtLiveDataReactiveStreamsKt.toLiveData(ResultExtKt.toResult(single, getSchedulerProvider().io()));
    }

    public boolean getTraining() {
        return training;
    }

    /**
     * Sends the content id together with the given second to saveContentRating and returns only
     * the success or failure of that call.
     */
    public SingleLiveEvent<ResultEvent> trackEvent(String contentId, int second) {
        return ExtLiveDataReactiveStreamsKt.toLiveData(ResultExtKt.toResult(
                this.contentInteractor.saveContentRating(contentId, second),
                getSchedulerProvider().io()
        ));
    }

    public void setTraining(boolean it) {
        this.training = it;
    }

    /**
     * Reloads whatever content is currently held and replaces it on success; the new value also
     * updates trainingLabel.
     */
    public SingleLiveEvent<ResultObject<ContentModel>> reloadContent() {
        ContentModel target = this.content.getValue();
        String id = target != null ? target.getId() : null;
        // With no current content, or content whose id is null, an empty string is passed instead
        // of null.
        Single<ContentModel> single = this.contentInteractor.loadContent(id == null ? "" : id)
                .doOnSuccess(it -> this.content.postValue(it));
        return ExtLiveDataReactiveStreamsKt.toLiveData(ResultExtKt.toResult(single, getSchedulerProvider().io()));
    }
}
