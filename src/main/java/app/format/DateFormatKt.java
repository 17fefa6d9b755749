package app.format;

import g.x.d.u;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class DateFormatKt {
    /**
     * A new formatter is made on each call, so no instance is shared across threads. getTime()
     * drops the calendar's own time zone, so the default zone and locale apply.
     */
    public static final String formatDate(Calendar calendar) {
        u.e(calendar, "calendar");
        String format = new SimpleDateFormat("dd/MM/yy").format(calendar.getTime());
        u.b(format, "SimpleDateFormat(\"dd/MM/yy\").format(calendar.time)");
        return format;
    }

    public static final String formatTime(Calendar calendar) {
        u.e(calendar, "calendar");
        return new SimpleDateFormat("HH:mm").format(calendar.getTime()) + " h.";
    }
}
