/*
 * Linear layout manager that sizes every item to a fraction, peekRatio, of the list's padded width
 * when horizontal or padded height when vertical, so that with a ratio below 1 more than one item
 * fits. All three layout-params factories route through scaledLayoutParams, which overrides the
 * size the item layout asked for along the scroll axis. The other dimension is left as the item
 * requested.
 */
package com.galsato.contono.app.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PeekingLinearLayoutManager extends LinearLayoutManager {

    /**
     * Starts at 0.4 unless given; a value above 1 makes each item larger than the visible area.
     */
    public float peekRatio;

    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        RecyclerView.LayoutParams layoutParams = super.generateDefaultLayoutParams();
        Intrinsics.checkNotNullExpressionValue(layoutParams, "super.generateDefaultLayoutParams()");
        return this.scaledLayoutParams(layoutParams);
    }

    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        RecyclerView.LayoutParams layoutParams = super.generateLayoutParams(lp);
        Intrinsics.checkNotNullExpressionValue(layoutParams, "super.generateLayoutParams(lp)");
        return this.scaledLayoutParams(layoutParams);
    }

    // Sizes each item to a fraction of the available space along the scroll axis
    public final RecyclerView.LayoutParams scaledLayoutParams(RecyclerView.LayoutParams layoutParams) {
        // Example: a width of 1080 with 40 padding on each side gives 1000 of space, so at 0.4
        // each item is 400 wide and two and a half items fit. The float-to-int cast truncates.
        switch(this.getOrientation()) {
            case HORIZONTAL:
                layoutParams.width = (int)((float)this.getHorizontalSpace() * this.peekRatio);
                break;
            case VERTICAL:
                layoutParams.height = (int)((float)this.getVerticalSpace() * this.peekRatio);
        }

        return layoutParams;
    }

    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        RecyclerView.LayoutParams layoutParams = super.generateLayoutParams(c, attrs);
        Intrinsics.checkNotNullExpressionValue(layoutParams, "super.generateLayoutParams(c, attrs)");
        return this.scaledLayoutParams(layoutParams);
    }

    public final int getHorizontalSpace() {
        // Padding is subtracted so that items are sized to the padded area only.
        return this.getWidth() - this.getPaddingStart() - this.getPaddingEnd();
    }

    public final int getVerticalSpace() {
        return this.getHeight() - this.getPaddingTop() - this.getPaddingBottom();
    }

    public PeekingLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The XML constructor takes orientation and reverse layout from attributes but always
        // starts with a ratio of 0.4.
        this.peekRatio = 0.4F;
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public PeekingLinearLayoutManager(Context context) {
        this(context, 0, false, 0.0F, 14, null);
    }

    public PeekingLinearLayoutManager(Context context, int orientation) {
        this(context, orientation, false, 0.0F, 12, null);
    }

    public PeekingLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this(context, orientation, reverseLayout, 0.0F, 8, null);
    }

    public PeekingLinearLayoutManager(Context context, int orientation, boolean reverseLayout, float peekRatio) {
        super(context, orientation, reverseLayout);
        this.peekRatio = peekRatio;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public PeekingLinearLayoutManager(Context context, int orientation, boolean reverseLayout, float peekRatio, int mask, DefaultConstructorMarker marker) {
        // Example: mask 14 (2|4|8) gives vertical, not reversed, ratio 0.4. Mask 12 keeps the
        // caller's orientation, and mask 8 keeps both the orientation and the reverse flag.
        this(context,
                (mask & 2) != 0 ? VERTICAL : orientation,
                (mask & 4) != 0 ? false : reverseLayout,
                (mask & 8) != 0 ? 0.4F : peekRatio);
    }
}
