/*
 * Implements Calendarable by being a GregorianCalendar itself, so getDate hands back this object.
 * Parcelling writes only the millisecond instant. CREATOR rebuilds through the Parcel constructor
 * and calendarFrom, and setCalendar copies that instant, leaving time zone and locale at the
 * reader's defaults. There is no no-argument constructor, so each instance is built from a
 * Calendar or a Parcel.
 */
package com.midatix.zappbase.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final  class CalendarableImpl extends GregorianCalendar implements Calendarable, Parcelable {
    public static final Creator<CalendarableImpl> CREATOR = new Creator<CalendarableImpl>() {
        @Override
        public CalendarableImpl createFromParcel(Parcel source) {
            return new CalendarableImpl(source);
        }

        @Override
        public CalendarableImpl[] newArray(int size) {
            return new CalendarableImpl[size];
        }
    };

    public CalendarableImpl(Calendar calendar){
        super();
        // A null calendar fails the check in setCalendar and throws here.
        this.setCalendar(calendar);
    }

    public final void setCalendar(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        this.setTimeInMillis(calendar.getTimeInMillis());
    }
    public static final Companion Companion = new Companion(null);

    // Builds the calendar read from the parcel before delegating to the Calendar constructor
    private static final Calendar calendarFrom(Parcel source) {
        Intrinsics.checkNotNullParameter(source, "source");
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(source.readLong());
        Intrinsics.checkNotNullExpressionValue(calendar, "Calendar.getInstance().a\u2026lis = source.readLong() }");
        return calendar;
    }

    public CalendarableImpl(Parcel source) {
        this(calendarFrom(source));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Calendar getDate() {
        // Returns the same mutable object, not a copy, so changing the returned Calendar changes
        // this instance and what it will parcel.
        return this;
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
