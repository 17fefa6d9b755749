/*
 * Lets a user request a password reset email. onCreate inflates the data-bound layout, binds the
 * email field and a RecoverClickHandler, and sets the toolbar title. On click the handler checks
 * the email held in the view model. A valid address shows loading and observes resetPassword, and
 * on success a popup closes the activity. An invalid address shows a required-fields popup and
 * leaves the form open.
 */
package com.galsato.contono.app.ui.forgotpassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.ui.base.ToolbarActivity
import app.ui.search.ResetPasswordViewModel
import app.databinding2.ActivityForgotPasswordBinding
import com.galsato.contono.R
import com.midatix.zappbase.app.ext.isValidEmail
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ForgotPasswordActivity : ToolbarActivity() {

    public val viewModel: ResetPasswordViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<ResetPasswordViewModel>()
    }

    lateinit var binding: ActivityForgotPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding is lateinit, so it has to be assigned here before the setters below use it.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.activity_forgot_password,
            null,
            false
        )
        setContentView(binding.root)

        // The email field is two-way bound to viewModel.email, and onRecoverClicked reads the
        // typed address back from there.
        binding.setEmailText(viewModel.email)
        binding.setClickHandler(RecoverClickHandler())


        toolbarViewModel.title.value = getString(R.string.recover_password)
    }

    inner class RecoverClickHandler {

        fun onRecoverClicked() {
            // A null value, which is possible before anything is typed, is validated as an empty
            // string.
            val email = viewModel.email.value ?: ""
            if(email.isValidEmail()){

                showLoading()
                // The activity is the lifecycle owner, so the observer stops receiving results
                // once the activity is destroyed.
                viewModel.resetPassword().observe(this@ForgotPasswordActivity,
                    object : ResultEventObserver() {
                        override fun onSuccess() {
                            this@ForgotPasswordActivity.hideLoading()
                            // Both the button callback and onDismiss call finish, so the activity
                            // closes however the popup is closed.
                            showPopup(
                                getString(R.string.warning),
                                getString(R.string.password_sent),
                                { dialog, which ->
                                        finish()
                                },
                                getString(R.string.accept),onDismiss = {
                                    finish()
                                })
                        }
                    })
            }else{
                // The empty button callback only closes the popup, and the user stays on the form
                // to correct the address.
                showPopup(
                    getString(R.string.required_fields),
                    getString(R.string.must_complete_required_fields),
                    { dialog, which ->
                    },
                    getString(R.string.accept))
            }

        }
    }

    companion object {
        /**
         * The intent carries no extras, because the activity reads none.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, ForgotPasswordActivity::class.java)
        }
    }
}
