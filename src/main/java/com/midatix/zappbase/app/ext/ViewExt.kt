/*
 * Two setters for layouts: one maps a nullable flag onto visibility, treating null as hidden, and
 * the other sets the selected state.
 */
package com.midatix.zappbase.app.ext

import android.view.View

/**
 * Binding adapter: true shows the view, false or null hides it (GONE).
 */
fun View.setVisibility(visible: Boolean?) {
    visibility = if (visible == true) View.VISIBLE else View.GONE
}

/**
 * Binding adapter for the selected state.
 */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun View.setSelected(selected: Boolean) {
    isSelected = selected
}
