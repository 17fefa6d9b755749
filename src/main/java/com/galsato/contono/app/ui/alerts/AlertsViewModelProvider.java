package com.galsato.contono.app.ui.alerts;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.alerts.AlertsViewModel;

import g.x.c.a;
import g.x.d.e0;
import g.x.d.v;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

public final class AlertsViewModelProvider extends v implements a {

    public final ViewModelStoreOwner owner;
    public final Qualifier qualifier;
    public final a parameters;

    /**
     * Resolves AlertsViewModel through Koin against the owner's ViewModelStore, passing qualifier
     * and parameters unchanged. AlertsActivity supplies null for both.
     */
    public final ViewModel invoke() {
        return ViewModelStoreOwnerExtKt.getViewModel(owner, e0.b(AlertsViewModel.class), qualifier, parameters);
    }

    public AlertsViewModelProvider(ViewModelStoreOwner owner, Qualifier qualifier, a parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
