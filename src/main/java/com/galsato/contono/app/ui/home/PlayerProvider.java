/*
 * Zero-argument function that resolves an ExoPlayerWrapper from Koin's root scope, reaching Koin
 * through the ComponentCallbacks it was built with. HomeFragment passes itself and calls this once
 * through its player lazy.
 */
package com.galsato.contono.app.ui.home;

import android.content.ComponentCallbacks;

import app.player.ExoPlayerWrapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class PlayerProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public PlayerProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // The qualifier and parameters are forwarded unchanged; HomeFragment passes null for both.
        return ComponentCallbackExtKt.getKoin(callbacks).get_scopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(ExoPlayerWrapper.class), qualifier, parameters);
    }
}
