/*
 * Lays out RecyclerView items in a line like LinearLayoutManager, but forces each item's size
 * along the scroll axis to a fraction of the RecyclerView's inner space. Each of the three
 * layout-params factory methods first lets the superclass build the params. It then passes them
 * through scaledLayoutParams, which overwrites width for horizontal lists or height for vertical
 * ones. The cross-axis size is left alone.
 */
package com.midatix.zappbase.app.ui.recyclerview.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class PercentLinearLayoutManager extends LinearLayoutManager {

    /**
     * Read each time params are generated, so a change only affects params built afterwards;
     * values above 1 make an item larger than the visible space.
     */
    public float ratio;

    public PercentLinearLayoutManager(float ratio, Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.ratio = ratio;
    }

    public PercentLinearLayoutManager(float ratio, Context context, int orientation) {
        this(ratio, context, orientation, false);
    }

    public PercentLinearLayoutManager(float ratio, Context context) {
        this(ratio, context, RecyclerView.VERTICAL, false);
    }

    /**
     * Orientation and reverse layout come from the XML attributes here, while ratio must still be
     * supplied in code.
     */
    public PercentLinearLayoutManager(float ratio, Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.ratio = ratio;
    }

    private int getHorizontalSpace() {
        return getWidth() - getPaddingStart() - getPaddingEnd();
    }

    private int getVerticalSpace() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    // Sizes each item along the scroll axis as a fraction of the available space
    private RecyclerView.LayoutParams scaledLayoutParams(RecyclerView.LayoutParams lp) {
        switch (getOrientation()) {
            case RecyclerView.HORIZONTAL:
                // Example: a 1080 px wide list with 40 px padding on each side and ratio 0.5 gives
                // (1080 - 80) * 0.5 = 500; the int cast truncates, so 1000 * 0.333 gives 333.
                lp.width = (int) (getHorizontalSpace() * ratio);
                break;
            case RecyclerView.VERTICAL:
                lp.height = (int) (getVerticalSpace() * ratio);
                break;
        }
        return lp;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        RecyclerView.LayoutParams lp = super.generateDefaultLayoutParams();
        return scaledLayoutParams(lp);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        RecyclerView.LayoutParams llp = super.generateLayoutParams(lp);
        return scaledLayoutParams(llp);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        RecyclerView.LayoutParams lp = super.generateLayoutParams(c, attrs);
        return scaledLayoutParams(lp);
    }
}
