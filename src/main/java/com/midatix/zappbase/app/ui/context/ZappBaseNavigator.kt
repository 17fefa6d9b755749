/*
 * Keeps the context every intent is built from and returns intents instead of starting them, which
 * leaves starting them to the caller; subclasses replace the open members.
 */
package com.midatix.zappbase.app.ui.context

import android.content.Context
import android.content.Intent
import com.midatix.zappbase.app.ui.webview.WebViewActivity

/**
 * Builds the intents of the screens the base library knows; apps extend it with their own.
 */
open class ZappBaseNavigator(val context: Context) {

    /**
     * Only the app knows its login screen: it overrides this. Null starts nothing.
     */
    open fun navigateToLogin(): Intent? = null

    fun navigateToWeb(url: String): Intent =
        WebViewActivity.Companion().getCallingIntent(context, "", url, false)
}
