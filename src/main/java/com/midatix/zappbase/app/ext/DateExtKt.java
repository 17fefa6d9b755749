/*
 * Turns a Date into a Calendar in the default time zone and locale, or into a year-month-day key
 * string read from such a Calendar.
 */
package com.midatix.zappbase.app.ext;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Date;

public final class DateExtKt {

    public static final Calendar toCalendar(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        return calendar;
    }

    public static final String getYearMonthId(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");

        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar, "calendar");

        calendar.setTime(date);

        // Calendar months count from 0, hence the +1, and no part is zero-padded, so month index 2
        // and day 5 give "<year>-3-5".
        return String.valueOf(calendar.get(Calendar.YEAR)) + "-" +
                String.valueOf(calendar.get(Calendar.MONTH) + 1) + "-" +
                String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
    }
}
