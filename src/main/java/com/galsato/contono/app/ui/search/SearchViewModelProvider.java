/*
 * Zero-argument function that resolves the SearchViewModel for a given ViewModelStoreOwner through
 * Koin, passing the stored qualifier and parameter supplier. SearchMainFragment calls it with its
 * activity as the owner.
 */
package com.galsato.contono.app.ui.search;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.search.SearchViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

public final class SearchViewModelProvider extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;
    public final Function0 parameters;
    public final Qualifier qualifier;

    public SearchViewModelProvider(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        // The instance belongs to the owner's store, so fragments that use the same activity as
        // owner get the same view model.
        return ViewModelStoreOwnerExtKt.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(SearchViewModel.class), this.qualifier, this.parameters);
    }
}
