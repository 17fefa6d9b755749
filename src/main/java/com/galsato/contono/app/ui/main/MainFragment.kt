/*
 * On attach, requires the host activity, checked first, or else the parent fragment, to implement
 * NavigationMarker and passes that host to setListener; any other host makes attaching fail.
 */
package com.galsato.contono.app.ui.main

import android.content.Context
import app.navigation.NavigationMarker
import com.galsato.contono.app.ui.base.BaseFragment

open class MainFragment : BaseFragment(), NavigationMarker {
    override fun onAttach(context: Context) {
        super.onAttach(context)

        when {
            activity is NavigationMarker -> {
                setListener(activity as NavigationMarker)
            }
            parentFragment is NavigationMarker -> {
                setListener(parentFragment as NavigationMarker)
            }
            else -> {
                // Thrown from onAttach, so a fragment placed under the wrong host fails as soon as
                // it is added.
                throw IllegalStateException("Parent activity or fragment must be ${NavigationMarker::class.java.simpleName}")
            }

        }
    }

    fun setListener (listener : NavigationMarker) {
        // The listener is not stored.
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
