/*
 * Shows a paged list of alerts in a RecyclerView and opens an alert's navigation target when it is
 * tapped. onCreate inflates the layout, attaches the adapter and layout manager, sets the toolbar
 * title, asks the view model for the first page and shows a loading indicator. Each page arrives
 * through AlertsObserver, which appends it, hides the indicator and re-attaches the scroll
 * listener. The listener detaches itself near the end of the list and asks for the next page, so
 * only one page request is outstanding at a time. An empty page leaves the listener detached,
 * which ends paging.
 */
package com.galsato.contono.app.ui.alerts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.alerts.AlertsAdapter;
import app.alerts.AlertsViewModel;
import app.ui.base.ToolbarActivity;
import app.content.model.AlertModel;
import app.content.model.NavigationTarget;
import com.galsato.contono.R;
import com.midatix.zappbase.databinding.OnlyRecyclerBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class AlertsActivity extends ToolbarActivity {

    /**
     * Builds launch intents, for example AlertsActivity.launcher.createIntent(context).
     */
    public static final Launcher launcher = new Launcher(null);
    /**
     * Resolved through Koin on the first getViewModel call, with no qualifier or parameters. NONE
     * skips locking, so first access must come from a single thread.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AlertsViewModelProvider(this, null, null));
    public HashMap findViewCache;
    /**
     * Both this and binding are assigned in onCreate; reading them through getAdapter or
     * getBinding before that throws a RuntimeException.
     */
    public AlertsAdapter adapter;
    public OnlyRecyclerBinding binding;
    /**
     * Kept in a field because the scroll listener reads its last visible position.
     */
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    // Requests the next page once the list is scrolled close to its end
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            // Fires within 8 items of the end: with 20 alerts loaded, it fires once position 12 is
            // visible. With fewer than 8 alerts the threshold is negative, so any scroll event
            // fires it.
            if (AlertsActivity.this.layoutManager.findLastVisibleItemPosition()
                    >= AlertsActivity.this.getAdapter().getAlerts().size() - 8) {
                // Detaching before loading stops further scroll events from requesting the same
                // page again; AlertsObserver re-attaches the listener.
                recyclerView.removeOnScrollListener(this);
                AlertsActivity.this.showLoading();
                AlertsActivity.this.getViewModel().loadNextPage();
            }
        }
    };

    public final AlertsAdapter getAdapter() {
        AlertsAdapter currentAdapter = this.adapter;
        if (currentAdapter == null) {
            throw new RuntimeException("lateinit property adapter has not been initialized");
        } else {
            return currentAdapter;
        }
    }

    public final AlertsViewModel getViewModel() {
        return (AlertsViewModel)this.viewModelLazy.getValue();
    }

    public final OnlyRecyclerBinding getBinding() {
        OnlyRecyclerBinding currentBinding = this.binding;
        if (currentBinding == null) {
            throw new RuntimeException("lateinit property binding has not been initialized");
        } else {
            return currentBinding;
        }
    }

    public final RecyclerView.OnScrollListener getScrollListener() {
        return this.scrollListener;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding viewBinding = DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.only_recycler, null, false);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "DataBindingUtil.inflate(\u2026ly_recycler, null, false)");
        this.binding = (OnlyRecyclerBinding)viewBinding;
        viewBinding = this.binding;
        if (viewBinding == null) {
            throw new RuntimeException("lateinit property binding has not been initialized");
        } else {
            viewBinding.setLifecycleOwner(this);
            viewBinding = this.binding;
            if (viewBinding == null) {
                throw new RuntimeException("lateinit property binding has not been initialized");
            } else {
                this.setContentView(viewBinding.getRoot());
                // Tapping an alert starts the intent its navigation target builds from the
                // navigator; alerts whose target is EmptyTarget do nothing.
                this.adapter = new AlertsAdapter(new Function1() {
                    public final void onAlertClicked(AlertModel it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        if (!Intrinsics.areEqual(it.getType(), NavigationTarget.EmptyTarget.INSTANCE)) {
                            AlertsActivity.this.startActivity(it.getType().toIntent(AlertsActivity.this.getNavigator()));
                        }
                    }

                    @Override
                    public Object invoke(Object alert) {
                        onAlertClicked((AlertModel) alert);
                        return Unit.INSTANCE;
                    }
                });
                viewBinding = this.binding;
                if (viewBinding == null) {
                    throw new RuntimeException("lateinit property binding has not been initialized");
                } else {
                    RecyclerView recyclerView = ((OnlyRecyclerBinding)viewBinding).recyclerview;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerview");
                    AlertsAdapter alertsAdapter = this.adapter;
                    if (alertsAdapter == null) {
                        throw new RuntimeException("lateinit property adapter has not been initialized");
                    } else {
                        recyclerView.setAdapter(alertsAdapter);
                        viewBinding = this.binding;
                        if (viewBinding == null) {
                            throw new RuntimeException("lateinit property binding has not been initialized");
                        } else {
                            recyclerView = ((OnlyRecyclerBinding)viewBinding).recyclerview;
                            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerview");
                            recyclerView.setLayoutManager(this.layoutManager);
                            this.getToolbarViewModel().getTitle().setValue(this.getString(R.string.alerts));
                            // The first page is requested here; later pages come only from the
                            // scroll listener.
                            this.getViewModel().loadNextPage();
                            this.showLoading();
                            // With this activity as owner, results are delivered only while it is
                            // started, and observation ends when it is destroyed.
                            this.getViewModel().getAlertsResult().observe(this, new AlertsObserver(this));
                            viewBinding = this.binding;
                            if (viewBinding == null) {
                                throw new RuntimeException("lateinit property binding has not been initialized");
                            } else {
                                ((OnlyRecyclerBinding)viewBinding).setLifecycleOwner(this);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns a view by ID and looks it up on first use. A null lookup is stored but is searched
     * again next time, because a null from the map counts as a miss.
     */
    public View findCachedViewById(int id) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }

        View view = (View)this.findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.findViewCache.put(id, view);
        }

        return view;
    }

    /**
     * Empties the cache so later calls look views up afresh.
     */
    public void clearFindViewByIdCache() {
        if (this.findViewCache != null) {
            this.findViewCache.clear();
        }

    }

    /**
     * Stateless factory for intents that start this activity.
     */
    public static final class Launcher {

        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, AlertsActivity.class);
        }

        public Launcher() {
        }

        /**
         * The marker argument is ignored; this delegates to the no-argument constructor.
         */
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }
}
