/*
 * Generic over the item type, so one callback shape serves every list.
 */
package com.midatix.zappbase.app.ui.listener

/**
 * Click on an item of a list or of a bound layout.
 */
interface BaseClickHandler<T> {
    fun onItemClick(item: T)
}
