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
    public static final <T extends Enum<T>> void writeEnum(Parcel $this$writeEnum, T value) {
        Intrinsics.checkNotNullParameter($this$writeEnum, "$this$writeEnum");
        $this$writeEnum.writeInt(value != null ? value.ordinal() : -1);
    }

    /**
     * A negative ordinal reads back as null; any other is the constant of enumClass at that ordinal.
     */
    public static final <T extends Enum<T>> T readEnum(Parcel $this$readEnum, Class<T> enumClass) {
        Intrinsics.checkNotNullParameter($this$readEnum, "$this$readEnum");
        int ordinal = $this$readEnum.readInt();
        if (ordinal >= 0) {
            return enumClass.getEnumConstants()[ordinal];
        } else {
            return null;
        }
    }
}
