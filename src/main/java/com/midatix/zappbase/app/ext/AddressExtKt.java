package com.midatix.zappbase.app.ext;

import android.location.Address;
import android.location.Location;

import kotlin.jvm.internal.Intrinsics;

public final class AddressExtKt {
    /**
     * Parse the address to string to display
     */
    public static final String toAddressString(Address $this$toAddressString) {
        Intrinsics.checkNotNullParameter($this$toAddressString, "$this$toAddressString");
        String output = "";

        // The result reads "thoroughfare - place", so street S with locality L gives "S - L".
        if ($this$toAddressString.getThoroughfare() != null) {
            output = $this$toAddressString.getThoroughfare() + " - ";
        }

        // The place falls back from locality to feature name to country. If all three are null,
        // concatenation appends the text "null".
        if ($this$toAddressString.getLocality() != null) {
            output += $this$toAddressString.getLocality();

        } else if ($this$toAddressString.getFeatureName() != null) {
            output += $this$toAddressString.getFeatureName();

        } else {
            output += $this$toAddressString.getCountryName();
        }

        return output;
    }

    /**
     * Only latitude and longitude are copied; altitude, accuracy and time stay unset.
     */
    public static final Location toLocation(Address $this$toLocation) {
        Intrinsics.checkNotNullParameter($this$toLocation, "$this$toLocation");

        Location location = new Location("");

        location.setLatitude($this$toLocation.getLatitude());
        location.setLongitude($this$toLocation.getLongitude());

        return location;
    }
}
