package com.midatix.zappbase.app.ext;

import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormat;

public final class FloatExtKt {
    /**
     * d is the maximum number of fraction digits, with trailing zeros dropped and half-even
     * rounding. d = 2 turns 3.14159 into "3.14" and 3.0 into "3". A d of 0 or less leaves the
     * pattern "#.".
     */
    public static final String format(float value, int d) {
        int end = 1;
        String formatText = "";

        if (end <= d) {
            while (true) {
                formatText += "#";
                if (end == d) break;
                end++;
            }
        }

        formatText = new DecimalFormat("#." + formatText).format(value);
        Intrinsics.checkNotNullExpressionValue(formatText, "DecimalFormat(\"#.$d\").format(this)");
        return formatText;
    }
}
