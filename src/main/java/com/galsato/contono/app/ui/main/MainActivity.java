/*
 * Hosts the app's bottom bar and swaps the fragment shown in the content area when a tab is
 * chosen. onCreate adds one bar item per MainTab and binds each to the shared navigation view
 * model's selected-tab value, so every item can reflect the current selection. A click goes
 * through OptionClickListener to selectOption, which updates that value and replaces the content
 * fragment. The starting tab arrives as an enum ordinal in an int extra, which
 * Companion.createIntent writes. When SearchMainFragment is the current content, back presses are
 * handed to it.
 */
package com.galsato.contono.app.ui.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import app.databinding2.ItemBottombarBinding;
import app.ui.base.CastActivity;
import app.navigation.MainTab;
import app.navigation.NavigationMarker;
import app.navigation.NavigationViewModel;

import com.galsato.contono.R;
import com.galsato.contono.app.ui.search.SearchMainFragment;

import androidx.fragment.app.FragmentTransaction;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class MainActivity extends CastActivity implements NavigationMarker {
    /**
     * Resolved through Koin on the first getValue call and scoped to this activity; NONE mode does
     * no locking, so it assumes single-thread access.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new NavigationViewModelProvider(this, null, null));
    /**
     * Maps boxed view ids to views; it is created lazily by findCachedViewById.
     */
    public HashMap findViewCache;

    public final NavigationViewModel getViewModel() {
        return (NavigationViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap hashMap = this.findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View findCachedViewById(int id) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }
        View view = (View) this.findViewCache.get(Integer.valueOf(id));
        // A missing view is stored as null, and get then returns null for it, so a failed lookup
        // is simply retried on the next call.
        if (view == null) {
            view = findViewById(id);
            this.findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void selectOption(MainTab mainTab) {
        Intrinsics.checkNotNullParameter(mainTab, "option");
        // Choosing the tab that is already selected does nothing, so tapping the active item does
        // not rebuild its fragment.
        if (getViewModel().getSelectedTab().getValue() != mainTab) {
            // The value is updated before the transaction so that the bound bar items
            // re-highlight.
            getViewModel().getSelectedTab().setValue(mainTab);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) findCachedViewById(R.id.lContent);
            Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "lContent");
            // Replace removes whatever sits in lContent and adds a new instance from the tab's
            // factory, so each switch builds a fresh fragment.
            transaction.replace(coordinatorLayout.getId(), mainTab.getFragmentFactory().invoke());
            transaction.commit();
        }
    }

    /**
     * Each bar binding receives its own instance; being an inner class, it routes clicks to the
     * enclosing activity's selectOption.
     */
    public final class OptionClickListener {
        public OptionClickListener() {
        }

        public final void onOptionClick(MainTab mainTab) {
            Intrinsics.checkNotNullParameter(mainTab, "option");
            MainActivity.this.selectOption(mainTab);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final String getExtraOptionKey() {
            return MainActivity.extraOption;
        }

        public final Intent createIntent(Context context, MainTab mainTab) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(mainTab, "option");
            // The tab travels as its ordinal, and onCreate reverses it with MainTab.values()[n]:
            // ordinal 2 opens values()[2]. Reordering the enum constants therefore changes which
            // tab an existing intent opens.
            Intent intent = new Intent(context, MainActivity.class).putExtra(getExtraOptionKey(), mainTab.ordinal());
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, MainActi…A_OPTION, option.ordinal)");
            return intent;
        }
    }

    @Override
    public void onBackPressed() {
        // This reads the fragment that selectOption last placed in lContent.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.lContent);
        if (fragment instanceof SearchMainFragment) {
            ((SearchMainFragment) fragment).handleBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        MainTab[] values = MainTab.values();
        for (MainTab mainTab : values) {
            // With attachToParent set to true, each item is appended to llBottombar, so the items
            // appear in enum declaration order.
            ItemBottombarBinding binding = ItemBottombarBinding.inflate(getLayoutInflater(), (LinearLayout) findCachedViewById(R.id.llBottombar), true);
            Intrinsics.checkNotNullExpressionValue(binding, "ItemBottombarBinding.inf…later, llBottombar, true)");
            binding.setItem(mainTab);
            binding.setItemLive(getViewModel().getSelectedTab());
            binding.setListener(new OptionClickListener());
            // Needed so the binding can observe the selected-tab live value and refresh when it
            // changes.
            binding.setLifecycleOwner(this);
        }
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        View decorView = window.getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        // Lets the layout draw under the status bar, which the next line makes transparent.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);
        // Runs after the bar is bound, so the tab the intent names (HOME by default) is highlighted
        // once the screen opens.
        selectOption(MainTab.values()[getIntent().getIntExtra(extraOption, 0)]);
    }

    /**
     * Intent extra key, shared by createIntent and onCreate.
     */
    public static String extraOption = "EXTRA_OPTION";
    public static final Companion Companion = new Companion(null);
}
