/*
 * Downscales an image file to a JPEG of bounded size. The work sits inside a Single, so it runs
 * only when subscribed, and any exception, including a failed decode, arrives as an error.
 */
package com.midatix.zappbase.app.ext.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import io.reactivex.Single;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Shrinks picked images before they are used or uploaded.
 */
public final class BitmapUtils {
    public static final int MAX_SIDE = 1280;
    public static final int QUALITY = 80;

    /**
     * Decodes the image at path scaled down to at most MAX_SIDE pixels a side (by a power of two)
     * and writes it as a JPEG into a new temporary file, which the Single emits.
     */
    public static Single<File> getSingleCompress(final String path) {
        return Single.fromCallable(() -> {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions, with no pixels allocated.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int sample = 1;
            // Integer division: a 4000 by 3000 image gives 4000, then 2000, then 1000, so sample
            // ends at 4 and about 1000 by 750 is decoded. An unreadable file reports -1 sides and
            // keeps 1.
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            // A fresh Options turns off bounds-only decoding, so this pass loads pixels.
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                throw new IOException("Cannot decode image " + path);
            }
            // Nothing here deletes the file; that falls to whoever receives it.
            File file = File.createTempFile("compressed", ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            } finally {
                // The pixels are freed whether or not compress succeeds.
                bitmap.recycle();
            }
            return file;
        });
    }
}
