/*
 * Formats ints for display: either with the default locale's digit grouping, or as a six-digit hex
 * color string.
 */
package com.midatix.zappbase.app.ext;

import kotlin.jvm.internal.Intrinsics;

import java.text.NumberFormat;
import java.util.Locale;

public final class IntExtKt {
    public static final String toStringFormatted(int value) {
        // Grouping follows the locale, e.g. 1234567 gives "1,234,567" in English.
        final String formattedValue = NumberFormat.getNumberInstance(Locale.getDefault()).format(value);
        Intrinsics.checkNotNullExpressionValue(formattedValue, "NumberFormat.getNumberIn…etDefault()).format(this)");
        return formattedValue;
    }

    public static final String fromDecimalToHexColor(int color) {
        // Drops the alpha byte, so 0xFF336699 gives "#336699". %06X zero-pads, so 255 gives
        // "#0000FF".
        String format = String.format("#%06X", color & 0xFFFFFF);
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        return format;
    }
}
