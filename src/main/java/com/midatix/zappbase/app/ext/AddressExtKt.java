/*
 * Converts an Android Address into a one-line display string or into a Location. The string puts
 * the street first when known, then the first non-null of locality, feature name and country. The
 * Location carries only the coordinates.
 */
package com.midatix.zappbase.app.ext;

import android.location.Address;
import android.location.Location;

import kotlin.jvm.internal.Intrinsics;

public final class AddressExtKt {
    /**
     * Parse the address to string to display
     */
    public static final String toAddressString(Address address) {
        Intrinsics.checkNotNullParameter(address, "address");
        String output = "";

        if (address.getThoroughfare() != null) {
            // Street plus separator, e.g. "Main St - " before "Springfield" gives "Main St -
            // Springfield".
            output = address.getThoroughfare() + " - ";
        }

        // Locality wins over feature name, and feature name wins over country name.
        if (address.getLocality() != null) {
            output += address.getLocality();

        } else if (address.getFeatureName() != null) {
            output += address.getFeatureName();

        } else {
            output += address.getCountryName();
        }

        return output;
    }

    public static final Location toLocation(Address address) {
        Intrinsics.checkNotNullParameter(address, "address");

        // Uses an empty provider name, and sets only latitude and longitude.
        Location location = new Location("");

        location.setLatitude(address.getLatitude());
        location.setLongitude(address.getLongitude());

        return location;
    }
}
