package com.galsato.contono.app.ui.search;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.search.SearchViewModel;

import g.x.c.a;
import g.x.d.e0;
import g.x.d.v;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Resolves SearchViewModel from the owner's ViewModelStore through Koin. Qualifier and parameters
 * are passed straight through.
 */
public final class SearchViewModelProvider extends v implements a {
    public final ViewModelStoreOwner $owner;
    public final a $parameters;
    public final Qualifier $qualifier;

    public SearchViewModelProvider(ViewModelStoreOwner viewModelStoreOwner, Qualifier qualifier, a parameters) {
        super(0);
        this.$owner = viewModelStoreOwner;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        return ViewModelStoreOwnerExtKt.getViewModel(this.$owner, e0.b(SearchViewModel.class), this.$qualifier, this.$parameters);
    }
}
