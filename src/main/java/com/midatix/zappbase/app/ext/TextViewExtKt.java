/*
 * Data-binding adapters for TextView that bind float and int values to its text both ways, set
 * compound drawables from resource ids or Drawable objects with optional tint, and apply
 * underline, number formatting, fonts and text color. Each value setter first compares the bound
 * value with what the view already shows and returns early when they match, so writing back a
 * value read by the inverse adapter does not replace text the user is typing. The inverse adapters
 * read empty or unparsable text as 0. The formatting adapters first call the matching setText and
 * then parse and rewrite the text it left in the view.
 */
package com.midatix.zappbase.app.ext;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;

import kotlin.text.StringsKt;

import java.text.DecimalFormat;

/**
 * Holds only static methods; data binding selects among them by the attribute names and the
 * parameter types in each annotation.
 */
public final class TextViewExtKt {

    @BindingAdapter("android:text")
    public static final void setText(final TextView view, final float value) {
        // Non-empty text is parsed and compared with the bound value; empty or null text takes the
        // else branch.
        if ((view.getText() != null && (view.getText().toString().length() > 0))) {
            try {
                // Returning on equality keeps what the user typed: "1.50" parses to 1.5, so
                // binding 1.5f leaves "1.50" instead of replacing it with String.valueOf's "1.5".
                if (Float.parseFloat(view.getText().toString()) == value) return;
                view.setText(String.valueOf(value));
            } catch (NumberFormatException e) {
                // Text that is not a float compares as 0, so binding 0 over a lone "-" keeps it.
                if (value != 0f) view.setText(String.valueOf(value));
            }
        } else {
            // An empty field bound to 0 stays empty rather than showing "0.0", which matches
            // getTextFloat reading empty text as 0.
            if (value == 0f && view.getText() != null && view.getText().length() == 0) return;
            view.setText(String.valueOf(value));
        }
    }

    @InverseBindingAdapter(attribute = "android:text")
    public static final float getTextFloat(final TextView view) {
        // Empty text reads back as 0, and so does text that is not a float, such as a lone "-".
        if (view.getText() != null && view.getText().toString().length() > 0) {
            // toFloatOrNull gives null instead of throwing when the text is not a number.
            Float number = StringsKt.toFloatOrNull(view.getText().toString());
            return number != null ? number : 0f;
        }
        return 0f;
    }

    @BindingAdapter("android:drawableTop")
    public static final void setDrawableTop(final TextView textView, final int top) {
        // The relative variant puts the first argument on the start side, so "left" lands on the
        // right in RTL layouts; 0 means no drawable, and each call replaces all four sides.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, top, 0, 0);
    }

    @BindingAdapter(value = {"android:drawableTop", "android:drawableTint"}, requireAll = true)
    public static final void setDrawableTopTint(final TextView textView, final int top, final ColorStateList colorStateList) {
        Drawable drawable = ContextCompat.getDrawable(textView.getContext(), top);
        // A resource id that yields no drawable fails here with a NullPointerException instead of
        // setting an empty drawable.
        if (drawable == null) throw new NullPointerException();
        setDrawableTopTint(textView, drawable, colorStateList);
    }

    @BindingAdapter(value = {"android:drawableTop", "android:drawableTint"}, requireAll = true)
    public static final void setDrawableTopTint(final TextView textView, Drawable top, final ColorStateList colorStateList) {
        // Wrapping lets the tint take effect on API levels where the Drawable itself has no tint
        // support.
        top = DrawableCompat.wrap(top);
        top.setTintList(colorStateList);
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, top, null, null);
    }

    @BindingAdapter("android:drawableLeft")
    public static final void setDrawableLeft(final TextView textView, final int left) {
        // As with the top variant, this clears any top, right and bottom drawables.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(left, 0, 0, 0);
    }

    @BindingAdapter("android:drawableLeft")
    public static final void setDrawableLeft(final TextView textView, final Drawable left) {
        // Passing null removes the start drawable along with the other three.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(left, null, null, null);
    }

    @BindingAdapter("android:drawableRight")
    public static final void setDrawableRight(final TextView textView, final int right) {
        // The third slot is the end side, which is the right side only in LTR layouts.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, right, 0);
    }

    @BindingAdapter("android:drawableRight")
    public static final void setDrawableRight(final TextView textView, final Drawable right) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, right, null);
    }

    @BindingAdapter(value = {"android:drawableLeft", "android:drawableTint"}, requireAll = true)
    public static final void setDrawableLeftTint(final TextView textView, final int left, final ColorStateList colorStateList) {
        Drawable drawable = ContextCompat.getDrawable(textView.getContext(), left);
        if (drawable == null) throw new NullPointerException();
        setDrawableLeftTint(textView, drawable, colorStateList);
    }

    @BindingAdapter(value = {"android:drawableLeft", "android:drawableTint"}, requireAll = true)
    public static final void setDrawableLeftTint(final TextView textView, Drawable left, final ColorStateList colorStateList) {
        left = DrawableCompat.wrap(left);
        // A ColorStateList tint can vary by view state, for example pressed or disabled.
        left.setTintList(colorStateList);
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(left, null, null, null);
    }

    @BindingAdapter(value = {"android:drawableLeft", "android:drawableTint"}, requireAll = true)
    public static final void setDrawableLeftTint(final TextView textView, final int left, final int color) {
        Drawable drawable = ContextCompat.getDrawable(textView.getContext(), left);
        if (drawable == null) throw new NullPointerException();
        // The int is a color value, not a resource id, and is passed unchanged to the Drawable
        // overload.
        setDrawableLeftTint(textView, drawable, color);
    }

    @BindingAdapter(value = {"android:drawableTop", "android:drawableTint"}, requireAll = true)
    public static final void setDrawableTopTint(final TextView textView, final int top, final int color) {
        Drawable drawable = ContextCompat.getDrawable(textView.getContext(), top);
        if (drawable == null) throw new NullPointerException();
        setDrawableTopTint(textView, drawable, color);
    }

    @BindingAdapter(value = {"android:drawableLeft", "android:drawableTint"}, requireAll = true)
    public static final void setDrawableLeftTint(final TextView textView, Drawable left, final int color) {
        left = DrawableCompat.wrap(left);
        // setTint applies one fixed color whatever the view's state.
        left.setTint(color);
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(left, null, null, null);
    }

    @BindingAdapter(value = {"android:drawableTop", "android:drawableTint"}, requireAll = true)
    public static final void setDrawableTopTint(final TextView textView, Drawable top, final int color) {
        top = DrawableCompat.wrap(top);
        top.setTint(color);
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, top, null, null);
    }

    @BindingAdapter("underlined")
    public static final void setTextUnderlined(final TextView textView, final Boolean underlined) {
        // A null or false flag does nothing, so underline added by an earlier call stays in place.
        if (underlined != null && underlined) {
            CharSequence text = textView.getText();
            if (text != null) {
                // Building the span from toString drops any spans the text already had; text set
                // after this call is not underlined.
                SpannableString spanText = new SpannableString(text.toString());
                // The span covers the whole text, start 0 to length, and is set with flags 0.
                spanText.setSpan(new UnderlineSpan(), 0, text.toString().length(), 0);
                textView.setText(spanText);
            }
        }
    }

    @BindingAdapter(value = {"android:text", "formatted"}, requireAll = true)
    public static final void setFormatted(final TextView view, final float value, final boolean formatted) {
        // The value is written first so the view holds it; if formatted, it is read back and
        // reformatted. With "#.##", 3.14159 shows "3.14" and 2.0 shows "2", with the decimal
        // separator taken from the default locale.
        setText(view, value);
        // With formatted false, the view keeps the plain String.valueOf text that setText wrote.
        if (formatted && view.getText().length() > 0) {
            Float number = StringsKt.toFloatOrNull(view.getText().toString());
            if (number != null) {
                view.setText(new DecimalFormat("#.##").format(number));
            }
        }
    }

    @BindingAdapter("android:fontFamily")
    public static final void setFontFamily(final TextView textView, final int fontRes) {
        try {
            // getFont throws NotFoundException for an id with no font resource; the error is
            // logged and the current typeface is kept.
            textView.setTypeface(ResourcesCompat.getFont(textView.getContext(), fontRes));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter(value = {"android:text", "decimals"}, requireAll = true)
    public static final void setFormatted(final TextView view, final float value, final int decimals) {
        // Works like the boolean variant, but always reformats, passing the decimal count to
        // FloatExtKt.format.
        setText(view, value);
        if (view.getText().length() > 0) {
            Float number = StringsKt.toFloatOrNull(view.getText().toString());
            if (number != null) {
                view.setText(FloatExtKt.format(number, decimals));
            }
        }
    }

    @BindingAdapter("android:fontFamily")
    public static final void setTypography(final TextView view, final Typeface typeface) {
        // Overload for a ready Typeface object, used when the binding expression gives a Typeface
        // instead of a resource id.
        view.setTypeface(typeface);
    }

    @BindingAdapter("toLowerCase")
    public static final void setToLowerCase(final TextView view, final boolean format) {
        // Numeric text is rewritten with the "#.##" pattern whatever the flag; text that does not
        // parse as a float is left unchanged.
        if (view.getText().length() > 0) {
            Float number = StringsKt.toFloatOrNull(view.getText().toString());
            if (number != null) {
                view.setText(new DecimalFormat("#.##").format(number));
            }
        }
    }

    @BindingAdapter(value = {"android:text", "decimals"}, requireAll = true)
    public static final void setFormatted(final TextView view, final int value, final int decimals) {
        // The int is widened to float, so the text passes through the float setText before it is
        // formatted.
        setFormatted(view, (float) value, decimals);
    }

    @BindingAdapter("android:text")
    public static final void setText(final TextView view, final int value) {
        if ((view.getText() != null && (view.getText().toString().length() > 0))) {
            try {
                String current = view.getText().toString();
                // The current text counts as 0 unless StringExtKt.isInt accepts it; returning on a
                // match keeps the text the user is typing.
                if ((StringExtKt.isInt(current) ? Integer.parseInt(current) : 0) == value) return;
                // The value goes through setTextOrRes, so it may be shown as a string resource
                // rather than as digits.
                setTextOrRes(view, value);
            } catch (NumberFormatException e) {
                //Se ignora la excepción, se ignora el método
                e.printStackTrace();
            }
        } else {
            // An empty field bound to 0 stays empty, matching getText reading empty text as 0.
            if (value == 0 && view.getText() != null && view.getText().length() == 0) return;
            setTextOrRes(view, value);
        }
    }

    public static final void setTextOrRes(final TextView view, final int value) {
        try {
            // The int is tried first as a string resource id; getString throws NotFoundException
            // when no string has that id, and the number itself is shown instead.
            view.setText(view.getResources().getString(value));
        } catch (Resources.NotFoundException e) {
            view.setText(String.valueOf(value));
        }
    }

    @InverseBindingAdapter(attribute = "android:text")
    public static final int getText(final TextView view) {
        if (view.getText() != null && view.getText().toString().length() > 0) {
            // Empty text reads back as 0, and so does text that is not an int, such as a lone "-".
            return StringExtKt.isInt(view.getText().toString()) ? Integer.parseInt(view.getText().toString()) : 0;
        }
        // Null or empty text reads back as 0, so clearing the field sets the bound int to 0.
        return 0;
    }

    @BindingAdapter(value = {"android:text", "spannableText"}, requireAll = true)
    public static final void setSpannableText(final TextView view, final String text, final Spannable spannable) {
        // A non-null plain string takes priority over the spannable; when both are null the view
        // keeps its current text.
        if (text != null) {
            view.setText(text);
        } else if (spannable != null) {
            view.setText(spannable);
        }
    }

    @BindingAdapter("android:textColor")
    public static final void setTextColor(final TextView textView, final ColorStateList color) {
        // Takes a ColorStateList rather than a single color, so the text color can change with the
        // view's state.
        textView.setTextColor(color);
    }
}
