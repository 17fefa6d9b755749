/*
 * Supplies AlertsViewModel through Koin's getViewModel for the given owner, qualifier and
 * parameter supplier. AlertsActivity wraps it in a lazy, so resolution runs on first use, with
 * both qualifier and parameters null.
 */
package com.galsato.contono.app.ui.alerts;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.alerts.AlertsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

public final class AlertsViewModelProvider extends Lambda implements Function0 {

    public final ViewModelStoreOwner owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public final ViewModel invoke() {
        // The view model is kept in the owner's ViewModelStore, so a recreated activity with the
        // same store gets the same instance.
        return ViewModelStoreOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(AlertsViewModel.class), qualifier, parameters);
    }

    public AlertsViewModelProvider(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
