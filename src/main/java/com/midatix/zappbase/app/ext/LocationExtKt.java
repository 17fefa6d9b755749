package com.midatix.zappbase.app.ext;

import android.location.Address;
import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class LocationExtKt {
    /**
     * Only coordinates are set and every other field is null, so toAddressString on the result
     * yields "null".
     */
    public static final Address toAddress(Location $this$toAddress) {
        Intrinsics.checkNotNullParameter($this$toAddress, "$this$toAddress");
        final Address address = new Address(Locale.getDefault());

        address.setLatitude($this$toAddress.getLatitude());
        address.setLongitude($this$toAddress.getLongitude());

        return address;
    }

    /**
     * Altitude, accuracy and time are dropped.
     */
    public static final LatLng toLatLng(Location $this$toLatLng) {
        Intrinsics.checkNotNullParameter($this$toLatLng, "$this$toLatLng");

        final LatLng latLng = new LatLng($this$toLatLng.getLatitude(), $this$toLatLng.getLongitude());

        return latLng;
    }
}
