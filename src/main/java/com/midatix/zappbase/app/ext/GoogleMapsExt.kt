/*
 * Google Maps helpers for placing tagged markers and moving the camera. The Location overloads
 * convert through LocationExtKt.toLatLng and delegate to the LatLng ones, which use either a
 * drawable-resource icon or a Bitmap icon. The camera helpers center on a point at a fixed zoom,
 * fit bounds, or set an absolute zoom.
 */
package com.midatix.zappbase.app.ext

import android.graphics.Bitmap
import android.location.Location
import androidx.annotation.DrawableRes
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

/**
 * A null icon or title leaves the map's defaults. The tag is attached to the returned Marker after
 * it is added.
 */
fun GoogleMap.addMarker(latLng: LatLng, @DrawableRes iconResource: Int? = null, title: String? = null, tag: String): Marker {
    val markerOptions = MarkerOptions()
        markerOptions.position(latLng)
    iconResource?.let {
        markerOptions.icon(BitmapDescriptorFactory.fromResource(it))
    }
    title?.let { markerOptions.title(title) }
    return this.addMarker(markerOptions).also { it.tag = tag }
}

fun GoogleMap.addMarker(latLng: LatLng, icon: Bitmap, title: String? = null, tag: String): Marker {
    val markerOptions = MarkerOptions()
    markerOptions.position(latLng)
    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon))
    title?.let { markerOptions.title(title) }
    return this.addMarker(markerOptions).also { it.tag = tag }
}

fun GoogleMap.addMarker(
    location: Location,
    @DrawableRes iconResource: Int? = null,
    title: String? = null,
    tag: String
): Marker {
    return addMarker(LocationExtKt.toLatLng(location), iconResource, title, tag)
}

fun GoogleMap.addMarker(
    location: Location,
    icon: Bitmap,
    title: String? = null,
    tag: String
): Marker {
    return addMarker(LocationExtKt.toLatLng(location), icon, title, tag)
}


fun GoogleMap.centerInLocation(latLng: LatLng, animate: Boolean = false) {
    // Zoom is fixed at 16 whatever the current level. The animate flag chooses an animated move
    // over an instant jump.
    val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 16f)
    if (animate) animateCamera(cameraUpdate)
    else moveCamera(cameraUpdate)
}

/**
 * zoomTo sets an absolute level, so from below 8 this zooms in rather than out.
 */
fun GoogleMap.zoomOut(zoom: Float = 8f) {
    this.animateCamera(
        CameraUpdateFactory.zoomTo(zoom)
    )
}

fun GoogleMap.centerInLocation(location: Location, animate: Boolean = false) {
    centerInLocation(LocationExtKt.toLatLng(location), animate)
}

/**
 * Padding is in pixels. This form needs the map to be laid out already, and it animates by
 * default, unlike the point version.
 */
fun GoogleMap.centerInLocation(bounds: LatLngBounds, padding:Int = 200, animate: Boolean = true) {
    val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding)
    if (animate) animateCamera(cameraUpdate)
    else moveCamera(cameraUpdate)
}
