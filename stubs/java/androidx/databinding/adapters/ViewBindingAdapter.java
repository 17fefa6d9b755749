// Stand-in for the data-binding adapters library (androidx.databinding:databinding-adapters, not served).
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/** View attribute binding used by the layouts: android:background from a Drawable. */
public class ViewBindingAdapter {

    private ViewBindingAdapter() {
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
