package com.galsato.contono.app.ui.splash;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.splash.SplashViewModel;

import g.x.c.a;
import g.x.d.e0;
import g.x.d.v;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Resolves SplashViewModel from the owner's ViewModelStore through Koin, forwarding qualifier and
 * parameters unchanged.
 */
public final class SplashViewModelProvider extends v implements a {
    public final ViewModelStoreOwner $owner;
    public final a $parameters;
    public final Qualifier $qualifier;

    public SplashViewModelProvider(ViewModelStoreOwner viewModelStoreOwner, Qualifier qualifier, a parameters) {
        super(0);
        this.$owner = viewModelStoreOwner;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        return ViewModelStoreOwnerExtKt.getViewModel(this.$owner, e0.b(SplashViewModel.class), this.$qualifier, this.$parameters);
    }
}
