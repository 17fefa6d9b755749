/*
 * Runs the login screen. Email and password from LoginViewModel are bound into the layout, and the
 * layout's click handler calls Actions. login checks the form, shows loading, and on success hides
 * loading, asks the view model to load options and opens the home screen. A failed check shows a
 * required-fields popup with an accept button whose listener does nothing. The subtitle is the
 * forgot-password string with its tagged parts styled.
 */
package com.galsato.contono.app.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.galsato.contono.R
import app.databinding2.LoginBinding
import app.ui.base.ToolbarActivity
import com.midatix.zappbase.app.ext.asSpannableByTags
import com.midatix.zappbase.app.ext.SpannableExtKt.getColorSpan
import com.midatix.zappbase.app.ext.SpannableExtKt.getFontSpan
import app.login.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginActivity : ToolbarActivity() {

    private val viewModel by viewModel<LoginViewModel>()
    private lateinit var binding: LoginBinding

    inner class Actions {
        fun navigateToNext() {
            // Despite its name, this opens the forgot-password screen rather than a step after
            // login.
            startActivity(navigator.getForgotPasswordIntent())
        }

        fun login() {
            // Validation runs first, so no login request is made while the form is invalid.
            if (viewModel.isFormValid()) {
                showLoading()
                viewModel.login().observe(
                    this@LoginActivity,
                    object : ResultEventObserver() {
                        override fun onSuccess() {
                            hideLoading()
                            viewModel.loadOptions()
                            startActivity(navigator.getHomeIntent())
                        }
                    }
                )
            } else {
                // HAy errores en la validacion del formulario
                showPopup(
                    getString(R.string.required_fields),
                    getString(R.string.must_complete_required_fields),
                    { _, _ -> },
                    getString(R.string.accept)
                )
            }
        }
    }

    companion object Launcher {
        fun createIntent(context: Context): Intent = Intent(context, LoginActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_login, null, false)
        setContentView(binding.root)
        // The layout gets the same email and password objects that the view model holds for
        // isFormValid and login.
        binding.setEmail(viewModel.email)
        binding.setPassword(viewModel.password)
        binding.setClickHandler(Actions())

        // Text inside b tags in the forgot_password string gets a bold font span and a color span,
        // built fresh by the lambda.
        binding.subtitleView.text = getString(R.string.forgot_password).asSpannableByTags(
            mapOf("b" to {
                listOf(
                    getFontSpan(this, R.font.spannable_bold),
                    getColorSpan(ContextCompat.getColor(this, R.color.color0))
                )
            })
        )
        toolbarViewModel.title.value = "Inicia sesión"
        setContentBackground(R.drawable.img_login2)
    }
}
