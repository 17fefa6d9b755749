/*
 * Extends Idable, so each item carries both its id and a layout resource int.
 */
package com.midatix.zappbase.domain.model

/**
 * An item that names the layout it is shown with (AutoAdapter uses it as the view type).
 */
interface ItemViewable : Idable {
    val layout: Int
}
