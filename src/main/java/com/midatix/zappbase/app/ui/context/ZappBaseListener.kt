/*
 * Contract that the hosting activity or parent fragment fulfils for ZappBaseFragment. It covers
 * popups with optional buttons, icon, image and dismiss callback; text-entry and list dialogs;
 * date and time pickers; and camera, gallery and file pickers that return Rx Observables of files.
 * It also covers a loading indicator, hiding the keyboard and central error handling.
 */
package com.midatix.zappbase.app.ui.context

import android.content.DialogInterface
import android.view.View

import com.midatix.zappbase.domain.model.CalendarTime
import com.midatix.zappbase.domain.model.Listable

import io.reactivex.Observable

import java.io.File
import java.util.Calendar

interface ZappBaseListener {

    /**
     * The fullest popup. Each button lambda receives the dialog, which may be null, and an Int, in
     * the shape of DialogInterface's click callback.
     */
    fun showPopup(
        title: String, description: String,
        positiveListener: (DialogInterface?, Int) -> Unit,
        positiveText: String? = null, negativeListener: ((DialogInterface?, Int) -> Unit)? = null,
        negativeText: String? = null, cancelable: Boolean = true, icon: Int? = null, image: String? = null,
        onDismiss : (() -> Unit)? = null
    )

    /**
     * Like the overload above without the negative button. Positional callers must follow this
     * order: cancelable, icon and image come right after positiveText.
     */
    fun showPopup(
        title: String, description: String,
        positiveListener: (DialogInterface?, Int) -> Unit,
        positiveText: String? = null, cancelable: Boolean = true, icon: Int? = null, image: String? = null,
        onDismiss : (() -> Unit)? = null
    )

    /**
     * Popup with no button callbacks; only title and description are required.
     */
    fun showPopup(title: String, description: String, cancelable: Boolean = true, icon: Int?=null,
                  image: String? = null, onDismiss : (() -> Unit)? = null)

    /**
     * editTextListener receives the entered text.
     */
    fun showPopupEdittext(
        title: String, message: String, cancelable: Boolean, hint: String?, editTextListener: (String) -> Unit,
        okButton: String, negativeText: String?=null, negativeAction: (() -> Unit)? = null, onDismiss: (() -> Unit)? = null
    )

    fun showPopupList(title: String, items: List<Listable>, icon: Int? = null, image: String? = null,
                      itemListener: ((DialogInterface?, Int) -> Unit)? = null, onDismiss : (() -> Unit)? = null)

    /**
     * The default is evaluated at each call, so leaving out date starts the picker at the current
     * moment.
     */
    fun showDatePickerDialog(date: Calendar = Calendar.getInstance(), callback: (Calendar) -> Unit)

    /**
     * Likewise, leaving out time starts from the current moment, wrapped in CalendarTime.
     */
    fun showTimePickerDialog(time: CalendarTime = CalendarTime(Calendar.getInstance()), callback: (CalendarTime) -> Unit)

    /**
     * Each picker result arrives as an Observable. The Multiple variants emit a single list
     * instead of one file.
     */
    fun launchCamera(): Observable<File>
    fun launchGallery(): Observable<File>
    fun launchGalleryMultiple(): Observable<List<File>>
    fun launchFiles(): Observable<File>
    fun launchFilesMultiple(): Observable<List<File>>

    fun showLoading()

    fun hideLoading()

    fun hideKeyboard(view : View?)

    fun hideKeyboard()

    /**
     * Receives the errors that the fragment observers report, after any caller-supplied handler
     * has chosen to pass them on.
     */
    fun onError(throwable: Throwable)

}
