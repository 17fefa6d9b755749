/*
 * Shows a help screen where the user types a comment and sends it through HelpViewModel, or opens
 * an FAQ page through the navigator's web intent. The layout's handler is an Actions instance, so
 * bound views call sendComment and openFaq. Each send shows a loading state that the success
 * callback clears, and the text field is emptied at the same time.
 */
package com.galsato.contono.app.ui.help

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.galsato.contono.R
import app.databinding2.HelpBinding
import app.ui.base.ToolbarActivity
import app.ui.help.HelpViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class HelpActivity : ToolbarActivity() {

    private val viewModel: HelpViewModel by viewModel()
    private lateinit var binding: HelpBinding

    inner class Actions {
        fun sendComment() {
            hideKeyboard()
            // An empty description is rejected with a required-fields popup before any request is
            // made; text of only spaces is not empty and is sent.
            if (binding.etDescription.text.toString() == "") {
                showPopup(getString(R.string.required_fields), getString(R.string.must_complete_required_fields))
            } else {
                showLoading()
                viewModel.sendComment(binding.etDescription.text.toString())
                    .observe(this@HelpActivity, object : ResultEventObserver() {
                        override fun onSuccess() {
                            // Clearing the field on success means a second tap without new text
                            // hits the empty check instead of sending the same comment again.
                            binding.etDescription.setText("")
                            hideLoading()

                            showPopup(getString(R.string.comment_sended), getString(R.string.alert_contact_desc))
                        }
                    })
            }
        }
        fun openFaq() {
            startActivity(navigator.navigateToWeb("https://links.example/faq"))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and then passed to setContentView, so the binding owns the root
        // view.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_help, null, false)
        // The handler must be set before the views can call sendComment or openFaq.
        binding.handler = Actions()
        binding.lifecycleOwner = this
        setContentView(binding.root)
        toolbarViewModel.title.value = getString(R.string.help)
        binding.lifecycleOwner = this
    }

    companion object Launcher {
        fun createIntent(context: Context): Intent = Intent(context, HelpActivity::class.java)
    }

}
