/*
 * Loads alerts page by page and keeps them for the alerts screen. Each loadNextPage call asks the
 * interactor for the current page, appends the returned items to the list held in alerts, advances
 * page, and then posts the wrapped outcome to alertsResult. The list inside alerts is changed in
 * place and never replaced, so observers learn of new items through alertsResult rather than
 * through alerts. Every subscription is handed to addDisposable.
 */
package app.alerts;

import androidx.lifecycle.MutableLiveData;

import com.midatix.zappbase.app.ext.rx.ResultExtKt;
import com.midatix.zappbase.domain.model.ResultObject;

import app.ui.base.TokenViewModel;
import app.content.model.AlertModel;
import app.domain.usecase.AlertsInteractor;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class AlertsViewModel extends TokenViewModel {
    public final AlertsInteractor alertsInteractor;
    /**
     * Seeded with an empty ArrayList in the constructor so the in-place append in loadNextPage
     * always has a list to add to.
     */
    public final MutableLiveData<List<AlertModel>> alerts;
    public final MutableLiveData<ResultObject<List<AlertModel>>> alertsResult = new MutableLiveData<>();
    /**
     * Page numbering starts at 1; only a successful load or setPage changes it.
     */
    public int page = 1;

    public AlertsViewModel(AlertsInteractor alertsInteractor) {
        Intrinsics.checkNotNullParameter(alertsInteractor, "alertsInteractor");
        this.alertsInteractor = alertsInteractor;
        MutableLiveData<List<AlertModel>> mutableLiveData = new MutableLiveData<>();
        mutableLiveData.setValue(new ArrayList<>());
        this.alerts = mutableLiveData;
    }

    public final MutableLiveData<List<AlertModel>> getAlerts() {
        return this.alerts;
    }

    public final MutableLiveData<ResultObject<List<AlertModel>>> getAlertsResult() {
        return this.alertsResult;
    }

    public final int getPage() {
        return this.page;
    }

    /** Loads the current page, appends it to the alerts and advances the page counter. */
    public final void loadNextPage() {
        // observeOn comes before doOnSuccess, so the append and increment run on the main thread;
        // they run only on success, so after a failure the next call requests the same page again.
        // Example: page 1 returns 20 items, the list grows by 20 and page becomes 2.
        Single<List<AlertModel>> doOnSuccess = this.alertsInteractor.loadAlerts(this.page).observeOn(getSchedulerProvider().mainThread()).doOnSuccess(new Consumer<List<AlertModel>>() {
            @Override
            public final void accept(List<AlertModel> list) {
                List<AlertModel> currentAlerts = AlertsViewModel.this.getAlerts().getValue();
                if (currentAlerts != null) {
                    Intrinsics.checkNotNullExpressionValue(list, "it");
                    currentAlerts.addAll(list);
                }
                AlertsViewModel.this.setPage(AlertsViewModel.this.getPage() + 1);
            }
        });
        Intrinsics.checkNotNullExpressionValue(doOnSuccess, "alertsInteractor.getAler…tPage++\n                }");
        // toResult wraps the stream into ResultObject values using the io scheduler, and each
        // emitted result is set on alertsResult.
        Disposable subscribe = ResultExtKt.toResult(doOnSuccess, getSchedulerProvider().io()).subscribe(new Consumer<ResultObject<List<AlertModel>>>() {
            @Override
            public final void accept(ResultObject<List<AlertModel>> resultObject) {
                AlertsViewModel.this.getAlertsResult().setValue(resultObject);
            }
        }, NoOpErrorConsumer.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(subscribe, "alertsInteractor.getAler…   },{\n                })");
        // Kept with the view model's other disposables instead of being dropped.
        addDisposable(subscribe);
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public static final class NoOpErrorConsumer<T> implements Consumer<Throwable> {
        public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer<>();

        NoOpErrorConsumer() {
        }

        // Errors are ignored here.
        @Override
        public final void accept(Throwable error) {
        }
    }
}
