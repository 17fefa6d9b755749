/*
 * Two-way data binding adapters for the android:text attribute of EditText. The setters write a
 * model value into the view but return early when the view already shows that text. Setting equal
 * text again would fire text watchers, and through them the inverse binding. The getters read the
 * view back, giving "" for null or empty text. setText rejects a null value at entry, while
 * setTextNullable passes null on to the view.
 */
package com.midatix.zappbase.app.ext;

import android.text.Editable;
import android.widget.EditText;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class EditTextExtKt {
    @BindingAdapter({"android:text"})
    public static final void setText(EditText view, String value) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(value, "value");

        Editable text = view.getText();
        boolean hasText = false;
        // hasText is true only when the current text is non-null and non-empty.
        if (text != null && view.getText().toString().length() > 0) {
            hasText = true;
        }

        if (hasText) {
            if (Intrinsics.areEqual(view.getText().toString(), value)) {
                return;
            }
            // Text differs, e.g. the view shows "ab" and value is "abc", so it is replaced.
            view.setText(value);

        } else {
            // Skip setting an empty value when the view is already empty
            if (Intrinsics.areEqual(value, "") && view.getText() != null) {
                CharSequence currentText = view.getText();
                Intrinsics.checkNotNullExpressionValue(currentText, "view.text");
                if (currentText.length() == 0) {
                    return;
                }
            }

            // Reached when the view is empty and value is non-empty, e.g. "abc".
            view.setText(value);
        }

    }

    @BindingAdapter({"android:text"})
    public static final void setTextNullable(EditText view, String value) {
        Intrinsics.checkNotNullParameter(view, "view");

        Editable text = view.getText();
        boolean hasText = false;
        if (text != null && view.getText().toString().length() > 0) {
            hasText = true;
        }
        // Same flow as setText, but value may be null here.
        if (hasText) {
            if (Intrinsics.areEqual(view.getText().toString(), value)) {
                return;
            }
            // null never equals the current non-empty text, so it reaches setText(null), which
            // TextView shows as empty.
            view.setText(value);
        } else {
            // Skip setting an empty value when the view is already empty
            if (Intrinsics.areEqual(value, "") && view.getText() != null) {
                CharSequence currentText = view.getText();
                Intrinsics.checkNotNullExpressionValue(currentText, "view.text");
                if (currentText.length() == 0) {
                    return;
                }
            }
            // A null value on an empty view also ends here, since only "" returns early above.
            view.setText(value);
        }
    }

    @InverseBindingAdapter(
            attribute = "android:text"
    )
    public static final String getText(EditText view) {
        Intrinsics.checkNotNullParameter(view, "view");
        String result;
        // Checked before toString, so a null Editable gives "" instead of a NullPointerException.
        if(view.getText() != null) {
            boolean hasText = false;
            if (view.getText().toString().length() > 0) {
                hasText = true;
            }
            if (hasText) {
                result = view.getText().toString();
            } else {
                result = "";
            }
        } else {
            result = "";
        }
        return result;
    }

    @InverseBindingAdapter(
            attribute = "android:text"
    )
    public static final String getTextNullable(EditText view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Returns the same results as getText: the text itself, or "" when it is empty or null.
        if(view.getText() != null) {
            boolean hasText = false;
            if (view.getText().toString().length() > 0) {
                hasText = true;
            }
            if (hasText) {
                return view.getText().toString();
            } else {
                return "";
            }
        }

        return "";
    }
}
