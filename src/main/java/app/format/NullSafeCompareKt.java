/*
 * Compares two nullable Integers and answers true only when both are present and the first is
 * strictly larger, so isGreater(5, null) and isGreater(3, 3) both give false.
 */
package app.format;

import kotlin.jvm.internal.Intrinsics;

public final class NullSafeCompareKt {
    public static final boolean isGreater(Integer value, Integer other) {
        boolean greater = false;
        if (value != null && other != null && Intrinsics.compare(value, other) > 0) {
            greater = true;
        }
        return greater;
    }
}
