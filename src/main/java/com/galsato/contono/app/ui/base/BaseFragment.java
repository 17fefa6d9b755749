/*
 * Base fragment that lazily resolves the AppNavigator from Koin's root scope and caches views
 * looked up by ID within its current view hierarchy. The cache is cleared in onDestroyView, so
 * views from a destroyed hierarchy are not returned after the fragment's view is recreated.
 */
package com.galsato.contono.app.ui.base;

import android.content.ComponentCallbacks;
import android.view.View;

import app.cast.AppNavigator;
import com.midatix.zappbase.app.ui.context.ZappBaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import java.util.HashMap;

public class BaseFragment extends ZappBaseFragment {

    public HashMap findViewCache;

    /**
     * Resolved once, on the first getNavigator call, without locking, so first access should
     * happen on one thread.
     */
    public final Lazy navigatorLazy;

    public AppNavigator getNavigator() {
        return (AppNavigator)this.navigatorLazy.getValue();
    }

    public View findCachedViewById(int id) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }

        View view = (View)this.findViewCache.get(id);
        if (view == null) {
            View fragmentView = this.getView();
            // Before the view is created, or after it is destroyed, there is no view, so null is
            // returned and nothing is cached.
            if (fragmentView == null) {
                return null;
            }

            view = fragmentView.findViewById(id);
            this.findViewCache.put(id, view);
        }

        return view;
    }

    public void clearFindViewByIdCache() {
        if (this.findViewCache != null) {
            this.findViewCache.clear();
        }

    }

    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass callback so that stale views from this hierarchy are dropped
        // before any new view exists.
        this.clearFindViewByIdCache();
    }

    public BaseFragment() {
        // No qualifier or parameters are passed, so the default AppNavigator definition is used.
        this.navigatorLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, (new BaseFragment.NavigatorProvider(this, null, null)));
    }

    // Resolves the navigator from the root Koin scope
    public static final class NavigatorProvider extends Lambda implements Function0 {

        public final ComponentCallbacks callbacks;
        public final Qualifier qualifier;
        public final Function0 parameters;

        public final Object invoke() {
            // Looks up the root scope directly rather than any scope tied to the fragment.
            return ComponentCallbackExtKt.getKoin(this.callbacks).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppNavigator.class), this.qualifier, this.parameters);
        }

        public NavigatorProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.callbacks = callbacks;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }
    }
}
