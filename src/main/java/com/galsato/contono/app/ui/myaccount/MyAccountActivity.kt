/*
 * Shows the account screen: it inflates a data-bound layout, binds a MyAccountActions click
 * handler and a LegalTextBuilder spannable provider, and sets the toolbar title. Each User
 * received from the view model's preferences LiveData is pushed into the binding. changePassword
 * sends the current and new password fields to the view model and shows a popup on success.
 * LegalTextBuilder styles and links two parts of the legal text, and each part opens a web page
 * through the navigator.
 */
package com.galsato.contono.app.ui.myaccount

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.galsato.contono.R
import app.account.AccountViewModel
import app.content.model.User
import app.databinding2.MyAccountBindingBase
import app.ui.base.ToolbarActivity
import com.midatix.zappbase.app.ext.util.CustomTypefaceSpan
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyAccountActivity : ToolbarActivity() {
    companion object {
        /**
         * Plain intent for starting this activity; it carries no extras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, MyAccountActivity::class.java)
        }
    }

    private val viewModel: AccountViewModel by viewModel()

    private lateinit var binding: MyAccountBindingBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated without a parent; setContentView below attaches its root.
        binding =  DataBindingUtil.inflate(
            layoutInflater,
            R.layout.activity_my_account,
            null,
            false
        )

        binding.lifecycleOwner = this
        binding.setClickHandler(MyAccountActions())
        binding.setSpannableProvider(LegalTextBuilder())
        setContentView(binding.root)

        val legalText = binding.startLabel

        // ClickableSpans in this label react to taps only when the TextView uses
        // LinkMovementMethod.
        legalText.movementMethod = LinkMovementMethod.getInstance()

        viewModel
            .preferences
            .observe(
                this,
                object : ResultObserver<User>() {
                    // Called for each received User, so the binding always shows the latest value.
                    override fun onReceived(t: User) {
                        binding.setModel(t)
                    }
                }
            )
        toolbarViewModel.title.setValue(getString(R.string.my_account))
        binding.lifecycleOwner = this

    }



    inner class MyAccountActions {

        /**
         * Reads both fields at tap time and observes the result with the activity as owner. Only
         * success is handled here, with a popup whose callbacks are empty.
         */
        fun changePassword() {
            viewModel
                .changePassword (
                    binding.currentPasswordField.text.toString(),
                    binding.passwordField.text.toString()
                )
                .observe(
                    this@MyAccountActivity,
                object : ResultEventObserver(){
                    override fun onSuccess() {
                        showPopup(
                            getString(R.string.save_changes),
                            getString(R.string.password_changed),
                            { _, _ -> },
                            getString(R.string.accept)
                        ) {}
                    }

                }
            )
        }
    }


    /**
     * The offsets assume a layout for the string: the terms part ends at 9 plus the legal_terms
     * length, and the privacy part is the last privacy_policy-length characters. For example, if
     * legal_terms has 5 characters, bold and colour cover 9 to 14 and the terms link covers 0 to
     * 14.
     */
    inner class LegalTextBuilder {
        fun build(): Spannable {
            val legalText = SpannableStringBuilder(
                getString(R.string.terms_and_privacy_android)
            )

            legalText.setSpan(
                CustomTypefaceSpan(
                    ResourcesCompat.getFont(
                        this@MyAccountActivity,
                        R.font.spannable_bold
                    )
                ) ,
                9,
                9 + getString(R.string.legal_terms).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            legalText.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this@MyAccountActivity, R.color.color0) ),
                9,
                9 + getString(R.string.legal_terms).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The terms link starts at 0, which is wider than the bold and coloured range that
            // starts at 9, so the leading text can be tapped too.
            legalText.setSpan(

                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                       startActivity(
                            navigator.navigateToWeb("https://links.example/legal")
                        )
                    }

                    // Skipping super drops the default link colour and underline, so the
                    // ForegroundColorSpan colour shows with no underline.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                },
                0,
                9 + getString(R.string.legal_terms).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // This range is measured from the end: a 40-character text with a 14-character
            // privacy_policy gets spans from 26 to 40.
            legalText.setSpan(
                CustomTypefaceSpan(
                    ResourcesCompat.getFont(
                        this@MyAccountActivity,
                        R.font.spannable_bold
                    )
                ) ,
                legalText.length - getString(R.string.privacy_policy).length,
                legalText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            legalText.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this@MyAccountActivity, R.color.color0)),
                legalText.length - getString(R.string.privacy_policy).length,
                legalText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            legalText.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        startActivity(
                            navigator.navigateToWeb("https://links.example/privacy")

                        )
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                },
                legalText.length - getString(R.string.privacy_policy).length,
                legalText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The returned builder holds all six spans; SPAN_EXCLUSIVE_EXCLUSIVE keeps them from
            // growing over text inserted at their edges.
            return legalText
        }
    }
}
