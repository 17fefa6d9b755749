/*
 * Converts a Location into an Address in the default locale or into a Maps LatLng, copying only
 * latitude and longitude.
 */
package com.midatix.zappbase.app.ext;

import android.location.Address;
import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class LocationExtKt {
    public static final Address toAddress(Location location) {
        Intrinsics.checkNotNullParameter(location, "location");
        // No street, locality or other address fields are filled in.
        final Address address = new Address(Locale.getDefault());

        address.setLatitude(location.getLatitude());
        address.setLongitude(location.getLongitude());

        return address;
    }

    public static final LatLng toLatLng(Location location) {
        Intrinsics.checkNotNullParameter(location, "location");

        // LatLng clamps latitude to -90..90 and wraps longitude into -180..180.
        return new LatLng(location.getLatitude(), location.getLongitude());
    }
}
