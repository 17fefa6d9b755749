/*
 * Sends each log level to the matching android.util.Log call under a single tag; implementers can
 * override tag or any level.
 */
package com.midatix.zappbase.app.ui.logger

import android.util.Log

/**
 * Interface basic to extend for Logger function implementation
 */
interface ZappBaseLogger {

    /**
     * Each method reads tag on every call, so overriding this getter changes the tag for all
     * levels at once.
     */
    val tag: String
        get() = "--->"

    fun setUser(user: String) {
        TODO("Not implemented")
    }

    fun debug(message: String, exception: Throwable? = null) {
        Log.d(tag, message, exception)
    }

    fun error(message: String, exception: Throwable? = null) {
        Log.e(tag, message, exception)
    }

    fun error(throwable: Throwable) {
        Log.e(tag, throwable.message, throwable)
    }

    fun info(message: String) {
        Log.i(tag, message)
    }

    fun verbose(message: String, exception: Throwable? = null) {
        Log.v(tag, message, exception)
    }

    fun warn(message: String, exception: Throwable? = null) {
        Log.w(tag, message, exception)
    }
}
