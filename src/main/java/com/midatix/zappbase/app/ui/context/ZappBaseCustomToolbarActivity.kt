/*
 * Wraps each subclass screen in a base layout whose toolbar is data-bound to one mutable
 * ToolbarModel held in a LiveData. onCreate inflates that layout, passes it the LiveData, a click
 * handler and this activity as lifecycle owner, then installs it through the superclass. After
 * that, the setContentView overrides put subclass content into the flContainerBaseToolbar frame.
 * Each toolbar setter changes the model in place and then reassigns the same object so the bound
 * views refresh; these calls only work after onCreate has run.
 */
package com.midatix.zappbase.app.ui.context

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.midatix.zappbase.R
import com.midatix.zappbase.databinding.ActivityBaseCustomToolbarBinding

abstract class ZappBaseCustomToolbarActivity : ZappBaseActivity(), ZappBaseCustomToolbarListener {

    /**
     * Starts with a default model, so the value!! calls below hold unless someone sets the
     * LiveData to null.
     */
    val toolbarModel = MutableLiveData<ToolbarModel>().apply {
        value = ToolbarModel()
    }

    fun setContentViewParent(view: View) {
        findViewById<FrameLayout>(R.id.flContainerBase).removeAllViews()
        super.setContentView(view)
    }

    fun setContentViewParent(layoutResID: Int) {
        findViewById<FrameLayout>(R.id.flContainerBase).removeAllViews()
        super.setContentView(layoutResID)
    }

    override fun setToolbarOverflow() {
        // The cast only works while the frame's parent is a RelativeLayout; the frame drops its
        // BELOW rule and pins to the parent top, so it overlaps whatever it sat below.
        val params = (findViewById<FrameLayout>(R.id.flContainerBaseToolbar)).layoutParams as RelativeLayout.LayoutParams
        params.removeRule(RelativeLayout.BELOW)
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        findViewById<FrameLayout>(R.id.flContainerBaseToolbar).layoutParams = params
    }

    override fun setTitle(titleId: Int) {
        // Resolves the string resource, then goes through the CharSequence overload so the title
        // reaches the model.
        title = getString(titleId)
    }

    override fun setTitle(title: CharSequence) {
        toolbarModel.value!!.title = title.toString()
        // The object was changed in place, so reassigning the same instance is what notifies the
        // observers; without it the toolbar keeps showing the old title.
        toolbarModel.value = toolbarModel.value
    }

    override fun setCustomBackButtonToolbar(icon: Drawable, action: () -> Unit) {
        toolbarModel.value!!.customBackButtonIcon = icon
        toolbarModel.value!!.actionCustomBackButton = action
        toolbarModel.value = toolbarModel.value
    }

    override fun setButtonToolbar(@DrawableRes iconButton: Int, action: () -> Boolean) {
        toolbarModel.value!!.showButton = true
        toolbarModel.value!!.iconButton = iconButton
        // Wraps the caller's action so its result becomes the selected state, e.g. an action that
        // returns true marks the button selected and redraws the toolbar.
        toolbarModel.value!!.actionButton = {
            toolbarModel.value!!.isButtonSelected = action()
            toolbarModel.value = toolbarModel.value
        }
        toolbarModel.value = toolbarModel.value
    }

    override fun hideBackToolbar() {
        toolbarModel.value!!.showBack = false
        toolbarModel.value = toolbarModel.value
    }

    override fun setSelectedButtonToolbar(isSelected: Boolean) {
        toolbarModel.value!!.isButtonSelected = isSelected
        toolbarModel.value = toolbarModel.value
    }

    override fun showLogoToolbar(show: Boolean) {
        toolbarModel.value!!.showLogo = show
        toolbarModel.value = toolbarModel.value
    }

    override fun clearToolbar() {
        // Resets visibility, the button action and selection only; title, custom back icon and
        // action, and iconButton keep their values.
        toolbarModel.value!!.showBack = true
        toolbarModel.value!!.showLogo = false
        toolbarModel.value!!.showButton = false
        toolbarModel.value!!.actionButton = {}
        toolbarModel.value!!.isButtonSelected = false
        toolbarModel.value = toolbarModel.value
    }

    override fun setContentView(layoutResID: Int) {
        // Passing the frame as root attaches the inflated layout to it directly.
        View.inflate(this, layoutResID, findViewById<FrameLayout>(R.id.flContainerBaseToolbar))
    }

    override fun setContentView(view: View) {
        findViewById<FrameLayout>(R.id.flContainerBaseToolbar).addView(view)
    }

    override fun showLoading() {
        findViewById<ProgressBar>(R.id.progressbarToolbar).visibility = View.VISIBLE
    }

    /**
     * Mostramos el progressbar bloqueando la interfaz del usuario
     */
    override fun showLoadingBlocking() {
        // The superclass loading indicator is the blocking one; showLoading above only shows the
        // toolbar's progress bar.
        super.showLoading()
    }

    override fun hideLoading() {
        // Hides both indicators, whichever of the two was shown.
        super.hideLoading()
        findViewById<ProgressBar>(R.id.progressbarToolbar).visibility = View.GONE
    }

    //data class to copy
    data class ToolbarModel(
        var title: String = "",
        var showBack: Boolean = true,
        var showLogo: Boolean = false,
        var customBackButtonIcon: Drawable? = null,
        var actionCustomBackButton: (() -> Unit)? = null,
        var iconButton: Int? = null,
        var showButton: Boolean = false,
        var actionButton: () -> Unit = {},
        var isButtonSelected: Boolean = false
    )

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<ActivityBaseCustomToolbarBinding>(
            layoutInflater,
            R.layout.activity_base_custom_toolbar, null, false
        )
        binding.toolbarModel = toolbarModel
        binding.clickHandler = ClickHandler()
        binding.lifecycleOwner = this
        // Must call the superclass, because this class's own setContentView would add the view
        // into a frame that is not on screen yet.
        super.setContentView(binding.root)
    }

    /**
     * Establecemos como Handler de clicks un inner class para poder acceder al modelo de la toolbar
     * sin necesidad de pasarlo como parámetro
     */
    open inner class ClickHandler {
        fun onBackClick() {
            // A custom back action replaces the default; only without one does the activity go
            // back and hide the keyboard.
            if (toolbarModel.value!!.actionCustomBackButton != null) {
                toolbarModel.value!!.actionCustomBackButton!!.invoke()
            } else {
                onBackPressed()
                hideKeyboard()
            }
        }
    }


}
