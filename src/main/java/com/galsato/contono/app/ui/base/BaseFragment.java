package com.galsato.contono.app.ui.base;

import android.content.ComponentCallbacks;
import android.view.View;

import app.cast.AppNavigator;
import com.midatix.zappbase.app.ui.context.ZappBaseFragment;

import g.d_2;
import g.f_2;
import g.g_2;
import g.x.c.a;
import g.x.d.e0;
import g.x.d.v;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.Koin;
import org.koin.core.qualifier.Qualifier;

import java.util.HashMap;

public class BaseFragment extends ZappBaseFragment {

    public HashMap viewCache;

    public final d_2 navigatorLazy;

    public AppNavigator getNavigator() {
        return (AppNavigator)this.navigatorLazy.getValue();
    }

    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // Cached views are reused until onDestroyView clears the map.
        View view = (View)this.viewCache.get(id);
        if (view == null) {
            View fragmentView = this.getView();
            // Before onCreateView or after onDestroyView there is no view, so null is returned and
            // nothing is cached.
            if (fragmentView == null) {
                return null;
            }

            View root = fragmentView;
            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public void _$_clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that views from a destroyed hierarchy are not returned once the fragment's
        // view is recreated.
        this._$_clearFindViewByIdCache();
    }

    public BaseFragment() {
        // A null qualifier and null parameters select the unqualified AppNavigator definition. The
        // fragment itself is the ComponentCallbacks used to reach Koin.
        this.navigatorLazy = f_2.a(g_2.NONE, (new BaseFragment.NavigatorProvider(this, (Qualifier)null, (a)null)));
    }

    // Resolves the navigator from the root Koin scope
    public static final class NavigatorProvider extends v implements a {

        public final ComponentCallbacks callbacks;
        public final Qualifier qualifier;
        public final a parameters;

        public final Object invoke() {
            ComponentCallbacks componentCallbacks = this.callbacks;
            Qualifier navigatorQualifier = this.qualifier;
            a navigatorParameters = this.parameters;
            Koin koin = ComponentCallbackExtKt.getKoin(componentCallbacks);
            return koin.get_scopeRegistry().getRootScope().get(e0.b(AppNavigator.class), navigatorQualifier, navigatorParameters);
        }

        public NavigatorProvider(ComponentCallbacks callbacks, Qualifier qualifier, a parameters) {
            super(0);
            this.callbacks = callbacks;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }
    }
}
