/*
 * Two-way binding for a custom roundedRating attribute on AppCompatRatingBar. The setter rounds to
 * whole stars and treats null as zero, and the getter reads the raw rating back when
 * android:ratingAttrChanged fires. A further adapter sets android:numStars from a Float.
 */
package com.midatix.zappbase.app.ext;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;

import androidx.appcompat.widget.AppCompatRatingBar;

import kotlin.jvm.internal.Intrinsics;

public final class RatingBarExtKt {

    @InverseBindingAdapter(attribute = "roundedRating", event = "android:ratingAttrChanged")
    public static final Float getRating(AppCompatRatingBar view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Returns the unrounded value, e.g. 3.5 when the bar's step size allows half stars.
        return view.getRating();
    }

    @BindingAdapter({"roundedRating"})
    public static final void setRating(AppCompatRatingBar view, Float rating) {
        Intrinsics.checkNotNullParameter(view, "view");
        if(rating != null) {
            // Math.round on a float rounds half up: 3.5 gives 4, 3.4 gives 3.
            view.setRating(Math.round(rating));
        } else {
            view.setRating(0f);
        }
    }

    @BindingAdapter({"android:numStars"})
    public static final void setNumStars(AppCompatRatingBar view, Float rating) {
        Intrinsics.checkNotNullParameter(view, "view");
        if(rating != null) {
            // Rounded the same way, e.g. 4.6 gives 5 stars.
            view.setNumStars(Math.round(rating));
        } else {
            // A null value gives zero stars.
            view.setNumStars(0);
        }
    }
}
