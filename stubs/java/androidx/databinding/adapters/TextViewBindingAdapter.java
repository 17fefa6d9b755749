// Stand-in for the data-binding adapters library (androidx.databinding:databinding-adapters, not served).
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import java.util.Map;
import java.util.WeakHashMap;

/** Text binding for TextView / EditText: one-way text and the text-change listeners. */
public class TextViewBindingAdapter {

    /** The watcher the binding put on each view, so that setting a new one replaces it. */
    private static final Map<TextView, TextWatcher> WATCHERS = new WeakHashMap<>();

    private TextViewBindingAdapter() {
    }

    /**
     * Sets the text unless the view already shows the same text, so that rebinding an EditText
     * with what the user typed does not reset the cursor or fire the text watchers again.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence current = view.getText();
        if (text == current) {
            return;
        }
        boolean newEmpty = text == null || text.length() == 0;
        boolean currentEmpty = current == null || current.length() == 0;
        if (newEmpty && currentEmpty) {
            return;
        }
        if (!newEmpty && !currentEmpty) {
            if (text instanceof Spanned) {
                // Styled text: same characters with other spans still has to be set.
                if (text.equals(current)) {
                    return;
                }
            } else if (TextUtils.equals(text.toString(), current.toString())) {
                return;
            }
        }
        view.setText(text);
    }

    /**
     * Puts {@code drawable} (at its intrinsic size; null removes it) at the end of the text,
     * keeping the start, top and bottom drawables.
     */
    public static void setDrawableEnd(TextView view, Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        Drawable[] current = view.getCompoundDrawablesRelative();
        view.setCompoundDrawablesRelative(current[0], current[1], drawable, current[3]);
    }

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }

    /**
     * Replaces the binding's text watcher on {@code view}. {@code textAttrChanged} (the two-way
     * binding's inverse listener) hears every text change.
     */
    public static void setTextWatcher(TextView view, final BeforeTextChanged before,
            final OnTextChanged on, final AfterTextChanged after,
            final InverseBindingListener textAttrChanged) {
        TextWatcher watcher = null;
        if (before != null || on != null || after != null || textAttrChanged != null) {
            watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int afterCount) {
                    if (before != null) {
                        before.beforeTextChanged(s, start, count, afterCount);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int beforeCount, int count) {
                    if (on != null) {
                        on.onTextChanged(s, start, beforeCount, count);
                    }
                    if (textAttrChanged != null) {
                        textAttrChanged.onChange();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (after != null) {
                        after.afterTextChanged(s);
                    }
                }
            };
        }
        TextWatcher previous;
        // The previous watcher is found through a static weak map keyed by view, while the library
        // keeps it on the view itself as a tag; the replace-then-remove effect is the same.
        synchronized (WATCHERS) {
            previous = watcher == null ? WATCHERS.remove(view) : WATCHERS.put(view, watcher);
        }
        if (previous != null) {
            view.removeTextChangedListener(previous);
        }
        if (watcher != null) {
            view.addTextChangedListener(watcher);
        }
    }
}
