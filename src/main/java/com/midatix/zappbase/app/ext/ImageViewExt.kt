/*
 * Builds one Glide request for the image view from the optional arguments, adding each one only
 * when it is given, and starts it into the view.
 */
package com.midatix.zappbase.app.ext

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey

/**
 * Binding adapter loading url (a url, path, Drawable or resource id) with Glide. placeholder and
 * error are a drawable resource id (0 for none) or a Drawable; a null url shows the placeholder.
 */
fun ImageView.loadUrlImage(
    url: Any?, placeholder: Any? = null, circleCrop: Boolean = false, centerCrop: Boolean = false,
    error: Any? = null, fitCenter: Boolean = false, thumbnail: String? = null, signature: String? = null,
    skipCache: Boolean = false
) {
    var request = Glide.with(this).load(url)
    // Any other type, including null, leaves the request without a placeholder; the same holds for
    // error below.
    when (placeholder) {
        is Int -> request = request.placeholder(placeholder)
        is Drawable -> request = request.placeholder(placeholder)
    }
    when (error) {
        is Int -> request = request.error(error)
        is Drawable -> request = request.error(error)
    }
    if (circleCrop) request = request.circleCrop()
    if (centerCrop) request = request.centerCrop()
    if (fitCenter) request = request.fitCenter()
    // The thumbnail is a second request, shown while the full image loads.
    if (thumbnail != null) request = request.thumbnail(Glide.with(this).load(thumbnail))
    // A different signature string gives a different cache key, so the same url is fetched again
    // instead of being taken from the cache.
    if (signature != null) request = request.signature(ObjectKey(signature))
    if (skipCache) request = request.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
    request.into(this)
}
