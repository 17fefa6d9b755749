package com.galsato.contono.app.ui.main;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.navigation.NavigationViewModel;

import g.x.c.a;
import g.x.d.e0;
import g.x.d.v;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Resolves NavigationViewModel from the owner's ViewModelStore through Koin, with whatever
 * qualifier and parameters were given. The same instance lasts for the owner's lifetime.
 */
public final class NavigationViewModelProvider extends v implements a {
    public final ViewModelStoreOwner $owner;
    public final a $parameters;
    public final Qualifier $qualifier;

    public NavigationViewModelProvider(ViewModelStoreOwner viewModelStoreOwner, Qualifier qualifier, a parameters) {
        super(0);
        this.$owner = viewModelStoreOwner;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        return ViewModelStoreOwnerExtKt.getViewModel(this.$owner, e0.b(NavigationViewModel.class), this.$qualifier, this.$parameters);
    }
}
