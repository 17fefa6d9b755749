/*
 * Function0 that the Lazy calls to obtain the ContentViewModel through Koin's getSharedViewModel,
 * scoped to the given fragment's host activity so every fragment there gets the same instance. It
 * passes on the stored qualifier and parameters, and NextVideoFragment sets both to null.
 */
package com.galsato.contono.app.ui.video;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import app.content.ContentViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import org.koin.core.qualifier.Qualifier;

public final class SharedViewModelFactory extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public SharedViewModelFactory(Fragment fragment, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        return FragmentExtKt.getSharedViewModel(this.fragment, Reflection.getOrCreateKotlinClass(ContentViewModel.class), this.qualifier, this.parameters);
    }
}
