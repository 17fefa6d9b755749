/*
 * A GregorianCalendar that can travel in an Android Parcel by writing just its millisecond
 * instant. writeToParcel stores getTimeInMillis as one long. Reading goes through CREATOR, the
 * Parcel constructor and calendarFrom, and setCalendar copies that instant into the new instance.
 * Time zone and locale are not written, so a restored value carries the reading process's
 * defaults.
 */
package com.midatix.zappbase.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class CalendarDate extends GregorianCalendar implements Parcelable {

    public final static Creator<CalendarDate> CREATOR = new Creator<CalendarDate>() {
        @Override
        public CalendarDate createFromParcel(Parcel source) {
            return new CalendarDate(source);
        }

        @Override
        public CalendarDate[] newArray(int size) {
            return new CalendarDate[size];
        }
    };

    public CalendarDate() {
    }

    public CalendarDate(Calendar calendar) {
        super();
        // Only the instant is copied, not the argument's time zone, so the fields are recomputed
        // in this calendar's default zone.
        setCalendar(calendar);
    }

    public static final Companion Companion =  new Companion(null);

    // Builds the calendar read from the parcel before delegating to the Calendar constructor
    private static final Calendar calendarFrom(Parcel source) {
        Intrinsics.checkNotNullParameter(source, "source");
        Calendar calendar = Calendar.getInstance();
        // Must read exactly the one long that writeToParcel writes, which keeps any later data in
        // the same parcel aligned.
        calendar.setTimeInMillis(source.readLong());
        Intrinsics.checkNotNullExpressionValue(calendar, "Calendar.getInstance().a\u2026lis = source.readLong() }");
        return calendar;
    }

    public CalendarDate(Parcel source) {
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
