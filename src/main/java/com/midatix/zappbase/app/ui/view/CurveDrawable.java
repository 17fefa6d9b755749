/*
 * Paints a bitmap inside a filled half-ellipse whose flat edge lies along the top of the bounds
 * and whose curve bulges down to the bottom. The bitmap comes from the caller, from a drawable
 * converted by DrawableKt.toBitmap, or from an app color resource. radiusFactor, 8 by default,
 * sets how far the ellipse reaches past the left and right edges. draw rebuilds the shader on
 * every call, and alpha and color filter are applied through the shared paint.
 */
package com.midatix.zappbase.app.ui.view;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.midatix.zappbase.R;
import com.midatix.zappbase.app.ext.DrawableKt;
import com.midatix.zappbase.app.ui.context.ZappBaseApplication;

import androidx.core.content.ContextCompat;

public final class CurveDrawable extends Drawable {

    public final Bitmap bitmap;
    public final float radiusFactor;

    public CurveDrawable(Bitmap bitmap, float radiusFactor) {
        this.bitmap = bitmap;
        this.radiusFactor = radiusFactor;
    }

    public CurveDrawable(Bitmap bitmap) {
        this(bitmap, 8f);
    }

    public CurveDrawable(Drawable drawable, float radiusFactor) {
        this(DrawableKt.toBitmap(drawable), radiusFactor);
    }

    public CurveDrawable(Drawable drawable) {
        this(drawable, 8f);
    }

    public CurveDrawable(float radiusFactor) {
        this(DrawableKt.toBitmap(defaultDrawable()), radiusFactor);
    }

    public CurveDrawable() {
        this(8f);
    }

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();

    @Override
    public void draw(Canvas canvas) {
        // With a null bitmap no shader is set, so the shape is filled with the paint's plain
        // color; the shader maps the bitmap unscaled from the canvas origin, and CLAMP repeats its
        // edge pixels beyond it.
        if (bitmap != null) {
            paint.setShader(
                    new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        }

        paint.setStyle(Paint.Style.FILL);
        path.reset();
        Rect rect = getBounds();
        // A larger factor gives a smaller overhang: for 800 x 200 bounds and factor 8, offset is
        // 100, so the oval spans x -100..900 and y -200..200. The 0 to 180 degree sweep with
        // useCenter fills its lower half, which reaches y 200 only at x 400. Coordinates are taken
        // from the canvas origin, not bounds.left or top.
        float offset = rect.width() / radiusFactor;
        canvas.drawArc(new RectF(-offset, -rect.height(), rect.width() + offset,
            rect.height()), 0f, 180f, true, paint);
    }

    public final Bitmap getBitmap() {
        return bitmap;
    }

    public final float getRadiusFactor() {
        return radiusFactor;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        // Translucent because the area outside the half-ellipse is left unpainted.
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Resolved from the application context; a missing resource ends in a NullPointerException
     * rather than a blank drawable.
     */
    private static Drawable defaultDrawable() {
        Drawable drawable = ContextCompat.getDrawable(ZappBaseApplication.Companion.get(), R.color.color1);
        if (drawable == null) {
            throw new NullPointerException();
        }
        return drawable;
    }
}
