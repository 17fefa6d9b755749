/*
 * Formats durations for display: whole minutes through a string resource, and milliseconds as a
 * minutes:seconds clock.
 */
package app.format;

import android.content.Context;

import com.galsato.contono.R;

import kotlin.jvm.internal.Intrinsics;

public final class TimeFormatKt {
    /**
     * Integer division drops leftover seconds, so 119 gives 1 and 59 gives 0; the minute count is
     * then substituted into the x_min resource.
     */
    public static final String formatMinutes(int seconds, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.x_min, new Object[]{Integer.valueOf(seconds / 60)});
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.x_min, min)");
        return string;
    }

    /** Formats milliseconds as mm:ss, padding single digits with a leading zero. */
    public static final String formatClock(long millis) {
        // Example: 125500 ms gives 125 s, so minutes 2 and seconds 5, shown as "02:05"; 6,000,000
        // ms gives "100:00", because minutes of 10 or more are printed unpadded.
        long totalSeconds = millis / 1000;
        long secondsPerMinute = (long) 60;
        long minutes = totalSeconds / secondsPerMinute;
        long seconds = totalSeconds % secondsPerMinute;
        StringBuilder sb = new StringBuilder();
        sb.append(minutes < 0 ? "" : 0 <= minutes && 10 > minutes ? "0" + minutes : String.valueOf(minutes));
        sb.append(':');
        sb.append(0 <= seconds && 10 > seconds ? "0" + seconds : String.valueOf(seconds));
        return sb.toString();
    }
}
