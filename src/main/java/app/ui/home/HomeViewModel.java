/*
 * Holds the state of the home screen and loads it in one step. loadHome runs two interactor
 * requests together, pairs their results through HomeZipper, and on success fills home,
 * currentContent, currentIndex and keepTraining. hasTrailer is derived from currentContent through
 * TrailerFilter, so it changes whenever the current item changes.
 */
package app.ui.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.galsato.contono.domain.model.ContentModel;
import com.midatix.zappbase.app.ext.rx.ExtLiveDataReactiveStreamsKt;
import com.midatix.zappbase.app.ext.rx.ResultExtKt;
import com.midatix.zappbase.app.ext.rx.SingleLiveEvent;
import com.midatix.zappbase.domain.model.ResultObject;

import app.content.model.Cookies;
import app.content.model.HomeContent;
import app.domain.usecase.HomeInteractor;
import app.domain.usecase.PreferencesInteractor;
import app.ui.base.TokenViewModel;

import kotlin.Pair;

import io.reactivex.Single;

import java.util.List;

public final class HomeViewModel extends TokenViewModel {
    public final PreferencesInteractor preferencesInteractor;
    public final HomeInteractor homeInteractor;
    /**
     * Only exposed through getTitle; no code here sets it.
     */
    public final MutableLiveData<String> title;
    public final MutableLiveData<HomeContent> home;
    public final MutableLiveData<List<ContentModel>> keepTraining;

    public final MutableLiveData<ContentModel> currentContent;
    public MutableLiveData<Integer> currentIndex;
    public MutableLiveData<Boolean> loading;
    /**
     * Emits nothing until currentContent first gets a value; after that it emits true or false for
     * each new item.
     */
    public LiveData<Boolean> hasTrailer;

    public HomeViewModel(PreferencesInteractor preferencesInteractor, HomeInteractor interactor) {
        super();
        this.preferencesInteractor = preferencesInteractor;
        this.homeInteractor = interactor;
        this.title = new MutableLiveData<>();
        this.home = new MutableLiveData<>();
        this.keepTraining = new MutableLiveData<>();
        this.currentContent = new MutableLiveData<>();
        this.currentIndex = new MutableLiveData<>();
        // Starts with no value, so observers get nothing until something sets it.
        this.loading = new MutableLiveData<>();
        this.hasTrailer = Transformations.map(currentContent, TrailerFilter.INSTANCE);
    }

    /**
     * Unlike the detail screen, the cookies are only handed to the caller and are not stored in
     * any field.
     */
    public SingleLiveEvent<ResultObject<Cookies>> loadPreferences() {
        return ExtLiveDataReactiveStreamsKt.toLiveData(ResultExtKt.toResult(
                this.preferencesInteractor.getCookies(),
                getSchedulerProvider().io()
        ));
    }

    public MutableLiveData<Integer> getCurrentIndex() {
        return currentIndex;
    }

    public MutableLiveData<ContentModel> getCurrentContent() {
        return currentContent;
    }

    public MutableLiveData<HomeContent> getHome() {
        return home;
    }

    public SingleLiveEvent<ResultObject<Pair<HomeContent, List<ContentModel>>>> loadHome() {
        // zip waits for both the home data and the home contents before it pairs them; if either
        // request fails, the combined Single fails and none of the fields below are posted.
        Single<Pair<HomeContent, List<ContentModel>>> single = Single.zip(
                homeInteractor.getHomeData(), homeInteractor.getHomeContents(),
                HomeZipper.INSTANCE
        ).doOnSuccess(it -> {
            // Home is posted first, then its most-viewed item becomes the current content at index
            // 0, which resets any earlier selection on every reload.
            getHome().postValue(it.getFirst());
            getCurrentContent().postValue(it.getFirst().getMostViewed());
            getCurrentIndex().postValue(0);
            getKeepTraining().postValue(it.getSecond());
        });
        return ExtLiveDataReactiveStreamsKt.toLiveData(ResultExtKt.toResult(single, getSchedulerProvider().io()));
    }

    public MutableLiveData<List<ContentModel>> getKeepTraining() {
        return keepTraining;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<Boolean> getHasTrailer() {
        return hasTrailer;
    }

    public MutableLiveData<String> getTitle() {
        return title;
    }
}
