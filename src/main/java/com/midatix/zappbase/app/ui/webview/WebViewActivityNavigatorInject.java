/*
 * Function0 used as a Lazy initializer: invoke asks the root scope of the Koin instance found from
 * the stored ComponentCallbacks for a ZappBaseNavigator. It forwards the stored qualifier and
 * parameters factory. Resolution runs on each invoke, so getting one instance per owner depends on
 * the wrapping Lazy.
 */
package com.midatix.zappbase.app.ui.webview;

import android.content.ComponentCallbacks;

import com.midatix.zappbase.app.ui.context.ZappBaseNavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class WebViewActivityNavigatorInject extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.callbacks).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ZappBaseNavigator.class), this.qualifier, this.parameters);
    }

    public WebViewActivityNavigatorInject(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches the no-argument Function0 contract.
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
