/*
 * Converts between strings and Calendars in three layouts: date only, date with time, and time
 * only. The parsers read the text as UTC and return a Calendar in the default zone set to that
 * instant. The formatters use SimpleDateFormat with no zone set. parseUnixHour(String) prefixes
 * today's date, taken from the default-zone Calendar, and hands the result to parseUnix. A parse
 * failure surfaces as the original checked ParseException, even though no method declares it.
 */
package com.midatix.zappbase.app.ext;

import kotlin.jvm.internal.Intrinsics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DatesConverterKt {
    public static final Calendar parseUnixDate(String date) {
        Intrinsics.checkNotNullParameter(date, "date");
        try {
            final SimpleDateFormat dateTimeInGMT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            dateTimeInGMT.setTimeZone(TimeZone.getTimeZone("UTC"));

            final Calendar calendar = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(calendar, "calendar");
            // parse throws on text that does not match "yyyy-MM-dd" instead of returning a value,
            // which sends control to the catch.
            calendar.setTime(dateTimeInGMT.parse(date));

            return calendar;
        } catch (ParseException e) {
            // The ParseException escapes unwrapped; the throw keyword only satisfies the compiler.
            throw rethrowUnchecked(e);
        }
    }

    public static final Calendar parseUnix(String date) {
        Intrinsics.checkNotNullParameter(date, "date");
        try {
            final SimpleDateFormat dateTimeInGMT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            dateTimeInGMT.setTimeZone(TimeZone.getTimeZone("UTC"));

            final Calendar calendar = Calendar.getInstance();
            final Date parsed = dateTimeInGMT.parse(date);
            // A null result leaves the calendar at the current moment.
            if (parsed != null) calendar.setTime(parsed);

            return calendar;
        } catch (ParseException e) {
            throw rethrowUnchecked(e);
        }
    }

    public static final Calendar parseUnixHour(String time) {
        Intrinsics.checkNotNullParameter(time, "time");
        final Calendar now = Calendar.getInstance();

        // time must match "HH:mm:ss", e.g. "14:30:00". The unpadded month and day, e.g. "-3-5",
        // still parse against MM and dd.
        return parseUnix(now.get(Calendar.YEAR) +"-"+(now.get(Calendar.MONTH) + 1)+"-"+now.get(Calendar.DAY_OF_MONTH) + " " + time);
    }

    public static final String parseUnixDate(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        return dateFormat.format(calendar.getTime());
    }

    public static final String parseUnix(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        return dateFormat.format(calendar.getTime());
    }

    public static final String parseUnixHour(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        // Time of day only, on the 24-hour clock, e.g. "14:05:09".
        final SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

        return dateFormat.format(calendar.getTime());
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable is thrown as is. The
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
