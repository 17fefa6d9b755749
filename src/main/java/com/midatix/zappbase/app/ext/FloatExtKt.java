package com.midatix.zappbase.app.ext;

import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormat;

public final class FloatExtKt {
    /**
     * decimals is the maximum number of fraction digits, with trailing zeros dropped and half-even
     * rounding. decimals = 2 turns 3.14159 into "3.14" and 3.0 into "3". With decimals 0 or less the
     * pattern stays "#.".
     */
    public static final String format(float value, int decimals) {
        int end = 1;
        String formatText = "";

        if (end <= decimals) {
            while (true) {
                formatText += "#";
                if (end == decimals) break;
                end++;
            }
        }

        formatText = new DecimalFormat("#." + formatText).format(value);
        Intrinsics.checkNotNullExpressionValue(formatText, "DecimalFormat(\"#.$d\").format(this)");
        return formatText;
    }
}
