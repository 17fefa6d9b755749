/*
 * Zero-argument function that looks up the NavigationViewModel for one ViewModelStoreOwner through
 * Koin, using the stored qualifier and parameter supplier. MainActivity wraps it in a lazy so the
 * lookup runs on first use.
 */
package com.galsato.contono.app.ui.main;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.navigation.NavigationViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

public final class NavigationViewModelProvider extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;
    public final Function0 parameters;
    public final Qualifier qualifier;

    public NavigationViewModelProvider(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        // The view model is bound to the owner's store, so repeated lookups for the same owner
        // yield the same instance while that store lives.
        return ViewModelStoreOwnerExtKt.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(NavigationViewModel.class), this.qualifier, this.parameters);
    }
}
