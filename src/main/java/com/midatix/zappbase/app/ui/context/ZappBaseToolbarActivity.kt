/*
 * Installs a shared toolbar layout as the window content and places subclass content in a
 * container inside it. onCreate inflates that layout, makes its toolbar the action bar and sets it
 * through the base activity's setContentView. After that, the overridden setContentView calls only
 * add views to flContainerBaseToolbar, so subclasses must call super.onCreate first. showLoading
 * uses the toolbar's progress bar, and showLoadingBlocking uses the base activity's loading.
 */
package com.midatix.zappbase.app.ui.context

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import com.midatix.zappbase.R
import com.midatix.zappbase.databinding.ActivityBaseToolbarBinding

abstract class ZappBaseToolbarActivity : ZappBaseActivity(), ZappBaseToolbarListener{

    /**
     * Looked up on first use, so getToolbar only works once onCreate has set the layout.
     */
    private val activityToolbar : Toolbar by lazy {
        findViewById<Toolbar>(R.id.toolbar)
    }

    override fun getToolbar(): Toolbar = activityToolbar

    override fun hideLoading() {
        super.hideLoading()
        // Runs after the base hide, so either kind of loading is cleared.
        findViewById<ProgressBar>(R.id.progressbarToolbar).visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<ActivityBaseToolbarBinding>(layoutInflater,
            R.layout.activity_zapp_base_toolbar,
            null,
            false)
        binding.lifecycleOwner = this
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Calls the base version because this class's override would add the root into a container
        // that exists only inside this root.
        super.setContentView(binding.root)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId){
            android.R.id.home -> {
                // The up arrow acts as back, then hides the keyboard; returning true consumes the
                // event.
                onBackPressed()
                hideKeyboard()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun setContentView(view: View) {
        findViewById<FrameLayout>(R.id.flContainerBaseToolbar).addView(view)
    }

    @Suppress("UNUSED")
    fun setContentViewParent(view: View){
        // Replaces the whole window content, so the toolbar layout is dropped.
        findViewById<FrameLayout>(R.id.flContainerBase).removeAllViews()
        super.setContentView(view)
    }

    override fun setContentView(layoutResID: Int) {
        View.inflate(this, layoutResID, findViewById<FrameLayout>(R.id.flContainerBaseToolbar))
    }

    @Suppress("UNUSED")
    fun setContentViewParent(layoutResID: Int){
        findViewById<FrameLayout>(R.id.flContainerBase).removeAllViews()
        super.setContentView(layoutResID)
    }

    // Moves the content container to the top so it is drawn under the toolbar
    override fun setToolbarOverflow() {
        val frameLayoutContainer = findViewById<FrameLayout>(R.id.flContainerBaseToolbar)
        // The cast assumes the container's parent is a RelativeLayout; the params are reassigned
        // afterwards so the new rules are laid out.
        val layoutParams : RelativeLayout.LayoutParams = frameLayoutContainer.layoutParams as RelativeLayout.LayoutParams
        layoutParams.removeRule(RelativeLayout.BELOW)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        frameLayoutContainer.layoutParams = layoutParams
    }

    override fun showLoading() {
        findViewById<ProgressBar>(R.id.progressbarToolbar).visibility = View.VISIBLE
    }

    override fun showLoadingBlocking() {
        super.showLoading()
    }
}
