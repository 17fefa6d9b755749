/*
 * Receives each page of alerts for AlertsActivity. It appends the page to the adapter, refreshes
 * the list and hides the loading indicator. When the page is not empty, it also re-attaches the
 * scroll listener that requests the next page.
 */
package com.galsato.contono.app.ui.alerts;

import app.content.model.AlertModel;
import com.midatix.zappbase.app.ui.context.ZappBaseActivity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AlertsObserver extends ZappBaseActivity.ResultObserver {

    public final AlertsActivity activity;

    public void onReceived(List<AlertModel> t) {
        Intrinsics.checkNotNullParameter(t, "t");
        // A copy of the page is appended, so later changes to the received list do not reach the
        // adapter.
        this.activity.getAdapter().getAlerts().addAll(CollectionsKt.toMutableList(t));
        this.activity.getAdapter().notifyDataSetChanged();
        this.activity.hideLoading();
        if (!t.isEmpty()) {
            this.activity.getBinding().recyclerview.addOnScrollListener(this.activity
                .getScrollListener());
        }

    }

    @Override
    public void onReceived(Object t) {
        onReceived((List<AlertModel>) t);
    }

    public AlertsObserver(AlertsActivity activity) {
        // Binds the outer activity that the inner ResultObserver class needs.
        activity.super();
        this.activity = activity;
    }
}
