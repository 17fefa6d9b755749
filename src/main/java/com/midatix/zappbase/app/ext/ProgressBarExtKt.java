/*
 * Data binding adapters that pass the android:max and android:progress attributes straight to
 * ProgressBar.
 */
package com.midatix.zappbase.app.ext;

import android.widget.ProgressBar;

import androidx.databinding.BindingAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressBarExtKt {
    @BindingAdapter({"android:max"})
    public static final void setMax(ProgressBar progressBar, int max) {
        Intrinsics.checkNotNullParameter(progressBar, "progressBar");
        progressBar.setMax(max);
    }

    @BindingAdapter({"android:progress"})
    public static final void setProgress(ProgressBar progressBar, int value) {
        Intrinsics.checkNotNullParameter(progressBar, "progressBar");
        // ProgressBar clamps progress to 0..max, so 150 with max 100 shows as 100.
        progressBar.setProgress(value);
    }
}
