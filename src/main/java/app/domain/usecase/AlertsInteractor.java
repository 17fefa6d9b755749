/*
 * Exposes paged alert loading by passing the page number straight to the alerts API and returning
 * its Single unchanged; the API must be non-null at construction.
 */
package app.domain.usecase;

import app.content.model.AlertModel;
import app.data.remote.AlertsApi;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

import java.util.List;

public final class AlertsInteractor {
    public final AlertsApi alertsRepository;

    public AlertsInteractor(AlertsApi alertsRepository) {
        Intrinsics.checkNotNullParameter(alertsRepository, "alertsRepository");
        this.alertsRepository = alertsRepository;
    }

    /**
     * The page is not range-checked here, and any failure reaches the caller through the returned
     * Single.
     */
    public final Single<List<AlertModel>> loadAlerts(int page) {
        return alertsRepository.getAlerts(page);
    }
}
