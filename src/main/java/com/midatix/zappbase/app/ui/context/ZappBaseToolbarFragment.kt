/*
 * Forwards toolbar requests to a host that implements ZappBaseToolbarListener, chosen once in
 * onAttach.
 */
package com.midatix.zappbase.app.ui.context

import android.content.Context

import androidx.appcompat.widget.Toolbar

abstract class ZappBaseToolbarFragment : ZappBaseFragment(), ZappBaseToolbarListener {

    /**
     * Unset until onAttach, so any toolbar call before then throws.
     */
    open lateinit var baseToolbarListener : ZappBaseToolbarListener

    /**
     * The fragment owns no toolbar and returns the host's.
     */
    override fun getToolbar(): Toolbar {
        return baseToolbarListener.getToolbar()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity is checked before a parent fragment; if neither is a listener, attaching
        // fails with IllegalStateException.
        baseToolbarListener = when{
            activity is ZappBaseToolbarListener -> activity as ZappBaseToolbarListener
            parentFragment is ZappBaseToolbarListener -> parentFragment as ZappBaseToolbarListener
            else -> throw IllegalStateException("Parent activity or fragment must be " +
                    ZappBaseToolbarListener::class.java.simpleName)
        }
    }

    override fun setToolbarOverflow() {
        baseToolbarListener.setToolbarOverflow()
    }

    override fun showLoadingBlocking() {
        baseToolbarListener.showLoadingBlocking()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
