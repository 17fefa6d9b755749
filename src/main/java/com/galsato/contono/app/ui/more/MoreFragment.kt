/*
 * Shows the "more" screen: it inflates a data-bound layout, binds a string and a MoreActions
 * handler, and makes the host window draw behind a transparent status bar. The layout calls
 * MoreActions methods, which start activities from the navigator's intents, show popups or, for
 * sign-out, ask for confirmation before calling the logout view model. On a successful logout it
 * hides loading, opens the login screen and finishes the host activity.
 */
package com.galsato.contono.app.ui.more

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galsato.contono.R
import app.databinding2.MoreBinding
import app.logout.LogoutViewModel
import com.galsato.contono.app.ui.main.MainFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class MoreFragment :
    MainFragment() {

    /**
     * Koin's viewModel delegate resolves this lazily, so the view model is created on first use in
     * confirmSignOut.
     */
    private val viewModel: LogoutViewModel by viewModel()

    private lateinit var binding: MoreBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_more,
            container,
            false
        )

        binding.lifecycleOwner = this@MoreFragment
        // Fills the appVersion binding variable with the R.string.more text.
        binding.setAppVersion(getString(R.string.more))
        binding.setClickHandler(MoreActions())
        // Lays the content out behind a transparent status bar
        requireActivity().window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // These calls change the host activity's window, so they affect every screen it shows, not
        // only this fragment.
        requireActivity().window.statusBarColor = Color.TRANSPARENT

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * As an inner class it reaches the fragment's navigator, viewModel and context; the layout
     * calls its methods through the click handler variable.
     */
    inner class MoreActions {

        fun openAccount() {
            startActivity(navigator.getMyAccountIntent())

        }

        fun showChatUnavailable() {
            showPopup(
                getString(R.string.warning),
                getString(R.string.chat_soon)
            )
        }

        fun openNotifications() {
            startActivity(navigator.getAlertsIntent())
        }


        fun openLegal() {
            startActivity(navigator.getHelpIntent())
        }

        fun openAbout() {
            startActivity(navigator.getTrainersIntent())
        }

        /**
         * Logout runs only from the popup's accept callback; the cancel callback is empty. The
         * result is observed with the fragment as lifecycle owner.
         */
        fun confirmSignOut() {
            showPopup(
                getString(R.string.sign_out),
                getString(R.string.logout_confirmation),
                { _, _->
                    viewModel
                        .logout()
                        .observe(
                            this@MoreFragment,
                            object : ResultEventObserver() {
                                override fun onSuccess() {
                                    hideLoading()

                                    startActivity(
                                        navigator.navigateToLogin()

                                    )

                                    // Finishing the activity removes it from the back stack, so
                                    // pressing back on the login screen does not return here.
                                    requireActivity().finish()
                                }
                            }
                        )
                },
                getString(R.string.accept),
                { _, _ ->},
                getString(R.string.cancel)
            )
        }
    }
}
