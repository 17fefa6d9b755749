/*
 * Data binding adapters that pass the piv_selectedColor and piv_unselectedColor layout attributes
 * to the PageIndicatorView color setters.
 */
package com.midatix.zappbase.app.ext;

import androidx.databinding.BindingAdapter;

import com.rd.PageIndicatorView;

import kotlin.jvm.internal.Intrinsics;

public final class PageIndicatorViewExtKt {
    /**
     * Runs each time the bound expression changes, not only when the layout is inflated.
     */
    @BindingAdapter({"app:piv_selectedColor"})
    public static final void setSelectedColor(PageIndicatorView view, int color) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setSelectedColor(color);
    }

    @BindingAdapter({"app:piv_unselectedColor"})
    public static final void setUnselectedColor(PageIndicatorView view, int color) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setUnselectedColor(color);
    }
}
