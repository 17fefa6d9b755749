/*
 * Zero-argument function that HomeFragment's lazy calls to obtain its HomeViewModel through Koin,
 * scoped to the given ViewModelStoreOwner. The qualifier and parameters pass straight through;
 * HomeFragment supplies null for both.
 */
package com.galsato.contono.app.ui.home;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.ui.home.HomeViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

public final class HomeViewModelProvider extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public HomeViewModelProvider(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        // super(0) declares arity zero for the Kotlin Lambda base, matching Function0.
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        return ViewModelStoreOwnerExtKt.getViewModel(owner,
                Reflection.getOrCreateKotlinClass(HomeViewModel.class), qualifier, parameters);
    }
}
