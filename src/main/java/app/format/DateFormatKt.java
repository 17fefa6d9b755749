/*
 * Turns a Calendar into the short date and time text shown with alerts; each call builds its own
 * SimpleDateFormat, so no formatter instance is shared.
 */
package app.format;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class DateFormatKt {
    public static final String formatDate(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        // Day, month and two-digit year, each zero-padded, formatted in the device's default time
        // zone and locale.
        String format = new SimpleDateFormat("dd/MM/yy").format(calendar.getTime());
        Intrinsics.checkNotNullExpressionValue(format, "SimpleDateFormat(\"dd/MM/yy\").format(calendar.time)");
        return format;
    }

    public static final String formatTime(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        // 24-hour clock with a trailing " h.", so 9:05 in the evening gives "21:05 h.".
        return new SimpleDateFormat("HH:mm").format(calendar.getTime()) + " h.";
    }
}
