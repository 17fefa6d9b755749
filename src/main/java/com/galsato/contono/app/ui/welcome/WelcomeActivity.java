/*
 * Hosts the welcome screen: onCreate inflates the welcome layout through data binding, makes its
 * root the content view, and gives the binding a NavigationActions presenter whose methods start
 * either the login screen or a registration web page through the inherited navigator. The static
 * launcher builds the explicit Intent that opens this activity. A lazily built map from view id to
 * View backs findCachedViewById and is emptied by clearFindViewByIdCache.
 */
package com.galsato.contono.app.ui.welcome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.galsato.contono.R;
import app.ui.base.CastActivity;
import app.databinding2.WelcomeBindingBase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

public final class WelcomeActivity extends CastActivity {
    /**
     * Stays null until the first cached lookup creates it, which is why clearFindViewByIdCache
     * checks for null before clearing.
     */
    public HashMap findViewCache;
    public WelcomeBindingBase binding;
    public static final WelcomeActivity.Launcher launcher;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached, so the setContentView call below is what
        // actually puts the root in the window.
        WelcomeBindingBase inflated = DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.activity_welcome, null, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "DataBindingUtil.inflate(\u2026ity_welcome, null, false)");
        this.binding = inflated;
        // Kotlin runtime check that throws if binding is still unset; it cannot fire here because
        // the inflate result was just checked non-null.
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        this.setContentView(this.binding.getRoot());
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // The binding receives the presenter whose methods start the next screen.
        this.binding.setPresenter(new WelcomeActivity.NavigationActions());
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // With this activity as lifecycle owner, the binding can observe lifecycle-aware data and
        // stops updating when the activity is no longer active.
        this.binding.setLifecycleOwner(this);
    }

    @Override
    public void clearFindViewByIdCache() {
        if (this.findViewCache != null) {
            this.findViewCache.clear();
        }
    }

    @Override
    public View findCachedViewById(int id) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }

        View view = (View)this.findViewCache.get(id);
        // A null result is stored too, but get still returns null for it, so ids missing from the
        // layout are looked up again on every call.
        if (view == null) {
            view = this.findViewById(id);
            this.findViewCache.put(id, view);
        }

        return view;
    }

    static {
        // One shared Launcher; the marker constructor only delegates to the no-argument one.
        launcher = new WelcomeActivity.Launcher(null);
    }

    public static final class Launcher {
        @NotNull
        public final Intent createIntent(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, WelcomeActivity.class);
        }

        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final class NavigationActions {
        public final void openLogin() {
            WelcomeActivity.this.startActivity(WelcomeActivity.this.getNavigator().navigateToLogin());
        }

        public final void openRegister() {
            // Opens a fixed registration address through the navigator's web route rather than a
            // native screen.
            WelcomeActivity.this.startActivity(WelcomeActivity.this.getNavigator().navigateToWeb("https://user.service.example/register"));
        }

        public NavigationActions() {
        }
    }
}
