/*
 * Gives a fragment a toolbar API by forwarding every toolbar call to a
 * ZappBaseCustomToolbarListener found when the fragment attaches. The host is looked up on the
 * activity first and then on the parent fragment. Because this class implements the same
 * interface, a nested fragment whose parent is one of these forwards through that parent.
 */
package com.midatix.zappbase.app.ui.context

import android.content.Context
import android.graphics.drawable.Drawable

abstract class ZappBaseCustomToolbarFragment : ZappBaseFragment(), ZappBaseCustomToolbarListener {


    /**
     * Set in onAttach. Any toolbar call made before attach throws, because the lateinit property
     * is still unset.
     */
    lateinit var baseCustomToolbarListener: ZappBaseCustomToolbarListener


    /**
     * super.onAttach runs first, so the host must also pass ZappBaseFragment's ZappBaseListener
     * lookup, or that one throws before this check. When both the activity and the parent fragment
     * implement the interface, the activity wins.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is ZappBaseCustomToolbarListener) {
            baseCustomToolbarListener = activity as ZappBaseCustomToolbarListener
        } else if (parentFragment is ZappBaseCustomToolbarListener) {
            baseCustomToolbarListener = parentFragment as ZappBaseCustomToolbarListener
        } else {
            throw IllegalStateException(
                "Parent activity or fragment must be " + ZappBaseCustomToolbarListener::class.java.simpleName
            )
        }
    }

    /**
     * Only delegates; ZappBaseFragment's version clears the disposables, and the toolbar listener
     * is left as it is.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun clearToolbar() {
        baseCustomToolbarListener.clearToolbar()
    }


   override fun setButtonToolbar(iconButton: Int, action : () -> Boolean) {
       baseCustomToolbarListener.setButtonToolbar(iconButton, action)
   }

    override fun showLoadingBlocking() {
        baseCustomToolbarListener.showLoadingBlocking()
    }

    override fun setTitle(titleRes: Int) {
        baseCustomToolbarListener.setTitle(titleRes)
    }

    override fun setTitle(title: CharSequence) {
        baseCustomToolbarListener.setTitle(title)
    }

    override fun setSelectedButtonToolbar(selected: Boolean) {
        baseCustomToolbarListener.setSelectedButtonToolbar(selected)
    }

    override fun setToolbarOverflow() {
        baseCustomToolbarListener.setToolbarOverflow()
    }

    override fun setCustomBackButtonToolbar(
        icon: Drawable,
        action: () -> Unit
    ) {
        baseCustomToolbarListener.setCustomBackButtonToolbar(icon, action)
    }

    override fun showLogoToolbar(show: Boolean) {
        baseCustomToolbarListener.showLogoToolbar(show)
    }


    override fun hideBackToolbar() {
        baseCustomToolbarListener.hideBackToolbar()
    }

}
