// Stand-in for the PageIndicatorView library (not served).
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of page dots: the selected page's dot in the selected color, the others in the
 * unselected color. The project only sets the two colors (binding adapters piv_selectedColor /
 * piv_unselectedColor).
 */
public class PageIndicatorView extends View {
    private static final int DEFAULT_COUNT = 3;
    private static final float RADIUS_DP = 3f;
    private static final float SPACING_DP = 8f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    /**
     * Always three dots with the first selected; the library sets count and selection through
     * setCount, setSelection, its attributes or an attached ViewPager.
     */
    private final int count = DEFAULT_COUNT;
    private final int selection = 0;
    private int selectedColor = Color.WHITE;
    private int unselectedColor = Color.argb(0x66, 0xff, 0xff, 0xff);

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    /**
     * Attributes such as piv_selectedColor are not read here, unlike the library.
     */
    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.FILL);
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public void setUnselectedColor(int color) {
        unselectedColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float radius = RADIUS_DP * density;
        float spacing = SPACING_DP * density;
        int width = (int) Math.ceil(count * 2 * radius + Math.max(0, count - 1) * spacing)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = RADIUS_DP * density;
        float spacing = SPACING_DP * density;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float x = getPaddingLeft() + radius;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? selectedColor : unselectedColor);
            canvas.drawCircle(x, y, radius, paint);
            x += 2 * radius + spacing;
        }
    }
}
