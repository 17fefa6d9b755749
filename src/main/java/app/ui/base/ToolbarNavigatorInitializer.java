/*
 * Zero-argument function used as a Lazy initializer: when invoked, it reaches the Koin container
 * through the given Android component and returns the AppNavigator from the root scope. The
 * qualifier and parameter block are passed through as given; ToolbarActivity passes null for both,
 * selecting the unnamed definition with no parameters.
 */
package app.ui.base;

import android.content.ComponentCallbacks;

import app.cast.AppNavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class ToolbarNavigatorInitializer extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(callbacks).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppNavigator.class), qualifier, block);
    }

    public ToolbarNavigatorInitializer(ComponentCallbacks callbacks, Qualifier qualifier,
                                       Function0 block) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.block = block;
    }

    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 block;
}
