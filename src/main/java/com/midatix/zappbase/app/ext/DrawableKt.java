package com.midatix.zappbase.app.ext;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class DrawableKt {
    public static final Bitmap toBitmap(Drawable $this$toBitmap) {
        Intrinsics.checkNotNullParameter($this$toBitmap, "$this$toBitmap");

        // A BitmapDrawable hands back its own bitmap and nothing new is allocated, so changes to
        // the result affect the drawable.
        if ($this$toBitmap instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) $this$toBitmap).getBitmap();
            Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");

            return bitmap;
        }

        // Drawables without an intrinsic size, such as solid colors reporting -1, get 1 px,
        // because createBitmap rejects zero or negative sizes.
        final int width = $this$toBitmap.getIntrinsicWidth() > 0 ? $this$toBitmap.getIntrinsicWidth() : 1;
        final int height = $this$toBitmap.getIntrinsicHeight() > 0 ? $this$toBitmap.getIntrinsicHeight() : 1;

        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        // This overwrites the drawable's bounds as a side effect.
        $this$toBitmap.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        $this$toBitmap.draw(canvas);

        Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
        return bitmap;
    }

}
