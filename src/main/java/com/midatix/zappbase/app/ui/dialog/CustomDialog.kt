/*
 * A DialogFragment set up through its Builder: each builder call writes into the dialog's model or
 * callback fields, and build sets cancelability and the untitled style. When the view is created,
 * those values are bound to the layout once, so they must be set before the dialog is shown. Every
 * button and item tap runs its callback and then dismisses, and onDismiss runs dismissAction for
 * any way of closing.
 */
package com.midatix.zappbase.app.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.midatix.zappbase.app.ui.recyclerview.adapter.ListableAdapter
import com.midatix.zappbase.databinding.DialogCustomBinding
import com.midatix.zappbase.domain.model.Listable

/**
 * Popup built on the dialog_custom layout: title, message, icon or image, an optional edit text,
 * list of items or custom view, and accept / cancel buttons. Every button closes it.
 */
class CustomDialog : DialogFragment() {

    /**
     * The Builder writes into this same object, so its settings are what onCreateView binds.
     */
    var model = CustomDialogModel()
    var positiveAction: (() -> Unit)? = null
    var negativeAction: (() -> Unit)? = null
    var editTextListener: ((String) -> Unit)? = null
    var itemListener: ((Listable) -> Unit)? = null
    var dismissAction: (() -> Unit)? = null
    var customView: View? = null
    /**
     * Its content goes to editTextListener on accept, with null given as an empty string.
     */
    val text = ObservableField<String>()

    /**
     * Shown under the message, above the buttons.
     */
    fun setView(view: View) {
        customView = view
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogCustomBinding.inflate(inflater, container, false)
        binding.dialogModel = model
        binding.text = text
        binding.clickHandler = ClickHandler()
        // Without items, the list gets neither an adapter nor a layout manager.
        model.items?.let { items ->
            binding.rvDialog.layoutManager = LinearLayoutManager(requireContext())
            binding.rvDialog.adapter = ListableAdapter { item ->
                itemListener?.invoke(item)
                dismiss()
            }.apply { listables.addAll(items) }
        }
        customView?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
            binding.flDialog.addView(view)
        }
        // Applies the bound values now, so the first frame already shows them.
        binding.executePendingBindings()
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every way the dialog closes, including back or an outside tap when it is
        // cancelable.
        dismissAction?.invoke()
    }

    inner class ClickHandler {
        /**
         * Closes without calling negativeAction.
         */
        fun onCloseButtonClick() = dismiss()

        fun onNegativeButtonClick() {
            negativeAction?.invoke()
            dismiss()
        }

        fun onPositiveButtonClick() {
            // The text reaches its listener before positiveAction runs, and both run before
            // dismiss.
            editTextListener?.invoke(text.get() ?: "")
            positiveAction?.invoke()
            dismiss()
        }
    }

    class CustomDialogModel(
        var title: String? = null,
        var message: String? = null,
        var icon: Int? = null,
        var image: String? = null,
        var positiveButton: String? = null,
        var negativeButton: String? = null,
        var cancelable: Boolean = true,
        var enableEditText: Boolean = false,
        var editTextHint: String? = null,
        var items: List<Listable>? = null
    )

    /**
     * Each Builder creates its dialog up front, so build returns that same instance every time.
     */
    @Suppress("UNUSED_PARAMETER")
    class Builder(context: Context) {
        private val dialog = CustomDialog()
        private val model = dialog.model

        fun setTitle(title: String?) = apply { model.title = title }
        fun setMessage(message: String?) = apply { model.message = message }
        fun setIcon(icon: Int?) = apply { model.icon = icon }
        fun setImage(image: String?) = apply { model.image = image }
        fun isCancelable(cancelable: Boolean) = apply { model.cancelable = cancelable }
        fun setOnDismiss(action: (() -> Unit)?) = apply { dialog.dismissAction = action }

        /**
         * A null action leaves a button that only closes the dialog.
         */
        fun setPositiveButton(text: String?, action: (() -> Unit)? = null) = apply {
            model.positiveButton = text
            dialog.positiveAction = action
        }

        fun setNegativeButton(text: String?, action: (() -> Unit)? = null) = apply {
            model.negativeButton = text
            dialog.negativeAction = action
        }

        /**
         * Shows the edit text with the given hint; listener gets its text on accept.
         */
        fun enableEditText(hint: String?, listener: (String) -> Unit) = apply {
            model.enableEditText = true
            model.editTextHint = hint
            dialog.editTextListener = listener
        }

        /**
         * Lists the items instead of the buttons; a tap calls listener and closes the dialog.
         */
        fun setItems(items: List<Listable>, listener: (Listable) -> Unit) = apply {
            model.items = items
            dialog.itemListener = listener
        }

        fun build(): CustomDialog = dialog.apply {
            isCancelable = model.cancelable
            // No title bar, so the layout's own title is the only one; theme 0 keeps the default.
            setStyle(STYLE_NO_TITLE, 0)
        }
    }
}
