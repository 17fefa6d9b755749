/*
 * Factory helpers for text spans: foreground and background color spans, a font span loaded from a
 * font resource, and a click span that runs a callback. The font and click helpers check their
 * arguments for null before building the span.
 */
package com.midatix.zappbase.app.ext;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.midatix.zappbase.app.ext.util.CustomTypefaceSpan;

import androidx.core.content.res.ResourcesCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Spans
 */
public final class SpannableExtKt {
    public static final ForegroundColorSpan getColorSpan(int color) {
        return new ForegroundColorSpan(color);
    }

    public static final BackgroundColorSpan getBackgroundSpan(int color) {
        return new BackgroundColorSpan(color);
    }

    public static final CustomTypefaceSpan getFontSpan(Context context, int res) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Loads the typeface from the font resource res through ResourcesCompat.
        Typeface typeface = ResourcesCompat.getFont(context, res);
        // A null typeface ends in a NullPointerException from throwNpe. The following throw null
        // is never reached and only satisfies the compiler.
        if (typeface == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        return new CustomTypefaceSpan(typeface);
    }

    public static final ClickableSpan getClickableSpan(final Function0<Unit> function) {
        Intrinsics.checkNotNullParameter(function, "function");
        // The span only receives clicks when the TextView has a movement method such as
        // LinkMovementMethod.
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intrinsics.checkNotNullParameter(widget, "widget");
                // The callback's Unit result is ignored.
                function.invoke();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                Intrinsics.checkNotNullParameter(ds, "ds");
                // Not calling super skips the default link color and underline, so the clickable
                // text keeps the style of the text around it.
                ds.setUnderlineText(false);
            }
        };
    }
}
