/*
 * Produces a Bitmap for any Drawable. A BitmapDrawable hands back its own bitmap. Any other
 * drawable is drawn onto a new ARGB_8888 bitmap at its intrinsic size.
 */
package com.midatix.zappbase.app.ext;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class DrawableKt {
    public static final Bitmap toBitmap(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");

        if (drawable instanceof BitmapDrawable) {
            // The drawable's backing bitmap itself is returned, not a copy.
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");

            return bitmap;
        }

        // Drawables with no intrinsic size report -1, e.g. a plain color drawable. They get a 1x1
        // bitmap, since createBitmap rejects zero or negative sizes.
        final int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : 1;
        final int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : 1;

        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        // The drawable's bounds are set to fill the whole canvas; it draws within its bounds,
        // which may otherwise be empty.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
        return bitmap;
    }

}
