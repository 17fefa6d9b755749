package com.midatix.zappbase.app.ext;

import android.os.Parcel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Put an enum to a parcelable
 */
public final class ParcelExtKt {
    /**
     * A null enum is stored as -1. Ordinals follow declaration order, so reordering the constants
     * changes what existing parcels decode to.
     */
    public static final <T extends Enum<T>> void writeEnum(Parcel parcel, T value) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(value != null ? value.ordinal() : -1);
    }

    /**
     * A negative ordinal reads back as null; any other is the constant of enumClass at that ordinal.
     */
    public static final <T extends Enum<T>> T readEnum(Parcel parcel, Class<T> enumClass) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        int ordinal = parcel.readInt();
        if (ordinal >= 0) {
            return enumClass.getEnumConstants()[ordinal];
        } else {
            return null;
        }
    }
}
