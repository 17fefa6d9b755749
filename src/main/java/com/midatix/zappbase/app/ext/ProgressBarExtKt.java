package com.midatix.zappbase.app.ext;

import android.widget.ProgressBar;

import androidx.databinding.BindingAdapter;

import g.x.d.Intrinsics;

public final class ProgressBarExtKt {
    /**
     * ProgressBar clamps progress to the current max, so progress bound above max stays clamped
     * until it is set again.
     */
    @BindingAdapter({"android:max"})
    public static final void setMax(ProgressBar progressBar, int max) {
        Intrinsics.e(progressBar, "progressBar");
        progressBar.setMax(max);
    }

    @BindingAdapter({"android:progress"})
    public static final void setProgress(ProgressBar progressBar, int value) {
        Intrinsics.e(progressBar, "progressBar");
        progressBar.setProgress(value);
    }
}
