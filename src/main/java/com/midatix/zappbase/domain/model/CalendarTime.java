/*
 * Wraps a GregorianCalendar so it can be passed in a Parcel, carrying only its instant in
 * milliseconds. writeToParcel emits that single long. CREATOR calls the Parcel constructor, whose
 * helper calendarFrom rebuilds a Calendar from it, and setCalendar copies the instant into the new
 * object. Zone and locale are not in the parcel, so the restored object uses the defaults of the
 * process that reads it.
 */
package com.midatix.zappbase.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class CalendarTime extends GregorianCalendar implements Parcelable {

    public static final Creator<CalendarTime> CREATOR = new Creator<CalendarTime>() {
        @Override
        public CalendarTime createFromParcel(Parcel source) {
            return new CalendarTime(source);
        }

        @Override
        public CalendarTime[] newArray(int size) {
            return new CalendarTime[size];
        }
    };

    public CalendarTime() {
    }

    public CalendarTime(Calendar calendar){
        super();
        // Copies milliseconds only; for example, an instant of 0 from a calendar in any zone
        // yields this calendar's default-zone view of the epoch.
        setCalendar(calendar);
    }

    public static final Companion Companion = new Companion(null);

    // Builds the calendar read from the parcel before delegating to the Calendar constructor
    private static final Calendar calendarFrom(Parcel source) {
        Intrinsics.checkNotNullParameter(source, "source");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(source.readLong());
        Intrinsics.checkNotNullExpressionValue(calendar, "Calendar.getInstance().a\u2026lis = source.readLong() }");
        return calendar;
    }

    public CalendarTime(Parcel source){
        this(calendarFrom(source));
    }

    public final void setCalendar(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        this.setTimeInMillis(calendar.getTimeInMillis());
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Writes one long per object, which createFromParcel reads back from the same position.
        dest.writeLong(this.getTimeInMillis());
    }

    public static final class Companion{
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
