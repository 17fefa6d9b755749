/*
 * Abstract base for toolbar fragments, with the same lazily resolved AppNavigator and view-by-ID
 * cache as BaseFragment, also built directly on ZappBaseFragment. Subclasses get the navigator
 * from Koin's root scope on first use. The cache is wiped in onDestroyView, so a recreated view is
 * searched afresh instead of returning views from the old hierarchy.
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

public abstract class BaseToolbarFragment extends ZappBaseFragment {

    public HashMap findViewCache;
    /**
     * Resolved once, on the first getNavigator call; NONE means no locking, so first access should
     * come from one thread.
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
            // Without a current view, null is returned and nothing is stored, so a later call
            // after onCreateView can still find the view.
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
        // Runs after the superclass callback so that cached views from the destroyed hierarchy are
        // dropped.
        this.clearFindViewByIdCache();
    }

    public BaseToolbarFragment() {
        // No qualifier or parameters are passed, so the default AppNavigator definition is
        // resolved.
        this.navigatorLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, (new BaseToolbarFragment.NavigatorProvider(this, null, null)));
    }

    // Resolves the navigator from the root Koin scope
    public static final class NavigatorProvider extends Lambda implements Function0 {

        public final ComponentCallbacks callbacks;
        public final Qualifier qualifier;
        public final Function0 parameters;

        public final Object invoke() {
            // Always resolves from the root scope, never from a scope tied to this fragment.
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
