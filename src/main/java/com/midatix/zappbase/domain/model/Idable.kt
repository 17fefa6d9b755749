/*
 * Single-property contract; the id is a String whatever the model's own key type.
 */
package com.midatix.zappbase.domain.model

/**
 * An item with a stable id; diffing adapters match rows by it.
 */
interface Idable {
    val id: String
}
