/*
 * Parcelable type whose value is exposed as a Calendar through getDate.
 */
package com.midatix.zappbase.domain.model;

import android.os.Parcelable;

import java.util.Calendar;

public interface Calendarable extends Parcelable {

    Calendar getDate();

}
