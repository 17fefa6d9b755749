/*
 * Binding adapter that sets a CompoundButton's checked state. When a listener is bound, the state
 * is set without that listener seeing the change, and the listener is attached afterwards.
 */
package com.midatix.zappbase.app.ext;

import android.widget.CompoundButton;

import androidx.databinding.BindingAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchExtKt {
    @BindingAdapter(
            value = {"android:checked", "android:onCheckedChanged"},
            requireAll = false
    )
    public static final void setChecked(CompoundButton button, boolean newValue, final CompoundButton.OnCheckedChangeListener listener) {
        Intrinsics.checkNotNullParameter(button, "button");
        if (listener != null) {
            // Detaching first keeps the bound listener from firing for a value that came from the
            // model.
            button.setOnCheckedChangeListener(null);
        }

        // With no bound listener, any listener already on the button still fires here.
        button.setChecked(newValue);
        if (listener != null) {
            button.setOnCheckedChangeListener(listener);
        }

    }
}
