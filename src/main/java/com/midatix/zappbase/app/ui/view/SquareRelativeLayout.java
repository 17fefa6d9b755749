/*
 * Square RelativeLayout: onMeasure picks one side length from the incoming specs and measures its
 * children with that length as an exact width and height.
 */
package com.midatix.zappbase.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareRelativeLayout extends RelativeLayout {
    public SquareRelativeLayout(Context context) {
        super(context);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // An exact width wins, then an exact height, otherwise the smaller side
        int newSize = (widthMode == MeasureSpec.EXACTLY && widthSize > 0)
                || (heightMode != MeasureSpec.EXACTLY || heightSize <= 0) && widthSize < heightSize
                ? widthSize
                : heightSize;
        // Examples: width AT_MOST 300 with height AT_MOST 500 gives 300; width AT_MOST 300 with
        // height EXACTLY 200 gives 200; an unspecified width of 0 against height AT_MOST 500 gives
        // 0.
        newSize = MeasureSpec.makeMeasureSpec(newSize, MeasureSpec.EXACTLY);
        super.onMeasure(newSize, newSize);
    }
}
