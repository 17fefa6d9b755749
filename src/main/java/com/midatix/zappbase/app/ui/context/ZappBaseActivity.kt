/*
 * Base activity that wraps every screen in a shared layout with a progress overlay and turns
 * LiveData results and errors into caller actions, popups or a login redirect. onCreate inflates
 * the base layout first; the overridden setContentView methods then place subclass content inside
 * its container, so subclasses must call them after super.onCreate. The observers built here send
 * errors to onError unless the caller's error lambda returns false, and onError hides the loading
 * overlay before choosing a popup by exception type. The photo launchers wrap RxPaparazzo
 * responses: a cancelled pick hides loading and emits nothing, and a chosen image is compressed
 * before it is emitted. Two CompositeDisposables are kept: disposables lasts until onDestroy,
 * while busDisposable is disposed in each onPause and replaced in each onResume.
 */
package com.midatix.zappbase.app.ui.context

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.midatix.zappbase.R
import com.midatix.zappbase.app.di.scheduler.BaseSchedulerProvider
import com.midatix.zappbase.app.ext.hasNetworkConnection
import com.midatix.zappbase.app.ext.util.BitmapUtils
import com.midatix.zappbase.app.ui.dialog.CustomDialog
import com.midatix.zappbase.app.ui.logger.ZappBaseLogger
import com.midatix.zappbase.data.exception.ErrorLoginException
import com.midatix.zappbase.data.exception.ShowMessageException
import com.midatix.zappbase.databinding.ActivityBaseBinding
import com.midatix.zappbase.domain.model.CalendarTime
import com.midatix.zappbase.domain.model.Listable
import com.midatix.zappbase.domain.model.ResultEvent
import com.midatix.zappbase.domain.model.ResultObject
import com.midatix.zappwebservices.exception.MTimeoutException
import com.midatix.zappwebservices.exception.NetworkNotConnectionException
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData
import com.miguelbcr.ui.rx_paparazzo2.entities.Response
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.io.File
import java.net.UnknownHostException
import java.util.Calendar
import org.koin.android.ext.android.getKoin

/**
 * Implementation of base activity for any activity in the app
 */
abstract class ZappBaseActivity : AppCompatActivity(), ZappBaseListener {

    /**
     * Resolved from Koin on first access; LazyThreadSafetyMode.NONE adds no locking, so first
     * access should come from a single thread.
     */
    open val logger: ZappBaseLogger by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<ZappBaseLogger>()
    }

    private val schedulers: BaseSchedulerProvider by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<BaseSchedulerProvider>()
    }

    // Rx events
    var busDisposable = CompositeDisposable()

    /**
     * Holds subscriptions for the activity's whole life and is disposed only in onDestroy; a
     * disposed CompositeDisposable disposes anything added to it afterwards.
     */
    var disposables = CompositeDisposable()

    /**
     * Supplied by each subclass; onError uses its navigateToLogin result to redirect after an
     * ErrorLoginException.
     */
    abstract val navigator: ZappBaseNavigator

    /**
     * Hides the overlay on success only when hideLoading is true; error events go to the default
     * onError, which hides the overlay anyway.
     */
    fun getEmptyEventObserver(
        hideLoading: Boolean = true,
    ): ResultEventObserver {
        return object : ResultEventObserver() {
            override fun onSuccess() {
                if (hideLoading) this@ZappBaseActivity.hideLoading()
            }
        }
    }

    /**
     * actionError decides whether default handling also runs: returning true passes the error on
     * to onError, returning false suppresses it entirely.
     */
    fun getEventObserver(
        action: () -> Unit,
        actionError: ((ex: Throwable) -> Boolean)? = null,
    ): ResultEventObserver {
        return object : ResultEventObserver() {
            override fun onSuccess() {
                action()
            }

            override fun onError(ex: Throwable) {
                if (actionError != null) {
                    if (actionError(ex)) super.onError(ex)
                } else {
                    super.onError(ex)
                }
            }
        }
    }

    /**
     * Get standard observer that catches the result to show a simple standard error message to users
     */

    fun <T> getResultObjectObserver(
        action: (result: T) -> Unit,
        actionEmpty: (() -> Unit)? = null,
        actionError: ((ex: Throwable) -> Boolean)? = null,
    ): ResultObserver<T> {
        // Success goes to action, EmptyObject to actionEmpty (nothing happens when it is null),
        // and errors follow the same true/false rule as getEventObserver.
        return object : ResultObserver<T>() {
            override fun onReceived(value: T) {
                action(value)
            }

            override fun onError(ex: Throwable) {
                if (actionError != null) {
                    if (actionError(ex)) super.onError(ex)
                } else {
                    super.onError(ex)
                }
            }

            override fun onEmpty() {
                actionEmpty?.invoke()
            }
        }
    }

    /**
     * Observer for result events
     */
    inner abstract class ResultEventObserver : Observer<ResultEvent?> {
        abstract fun onSuccess()

        open fun onError(ex: Throwable) {
            this@ZappBaseActivity.onError(ex)
        }

        /**
         * A null event and any event other than ErrorEvent both count as success; being final,
         * this dispatch cannot be changed by subclasses.
         */
        final override fun onChanged(it: ResultEvent?) {
            if (it == null || it !is ResultEvent.ErrorEvent) {
                onSuccess()
            } else {
                onError(it.t)
            }
        }
    }

    /**
     * Observer for result objects
     */
    inner abstract class ResultObserver<T> : Observer<ResultObject<T>?> {
        abstract fun onReceived(value: T)

        open fun onError(ex: Throwable) {
            this@ZappBaseActivity.onError(ex)
        }

        open fun onEmpty() {}

        /**
         * A null result and any unknown subtype are ignored, so the loading overlay stays in
         * whatever state it was.
         */
        final override fun onChanged(result: ResultObject<T>?) {
            when (result) {
                null -> {
                }
                is ResultObject.SuccessObject<T> -> {
                    val value = result.data
                    onReceived(value)

                }
                is ResultObject.ErrorObject -> {
                    val ex = result.t
                    onError(ex)

                }
                is ResultObject.EmptyObject<T> -> {
                    onEmpty()
                }
                else -> {
                }
            }
        }
    }

    /**
     * A non-OK result, such as a cancelled pick, hides the overlay and is then filtered out, so
     * subscribers get no emission for it; OK results are compressed through
     * BitmapUtils.getSingleCompress.
     */
    private fun treatmentPhoto(observable: Observable<Response<ZappBaseActivity, FileData>>): Observable<File> {
        return observable.doOnNext {
            if (it.resultCode() != Activity.RESULT_OK) {
                hideLoading()
            }
        }.filter {
            it.resultCode() == Activity.RESULT_OK
        }.map {
            it.data()
        }.flatMapSingle {
            val file = it.file
            BitmapUtils.getSingleCompress(file.absolutePath)
        }
    }

    private fun treatmentPhotoList(observable: Observable<Response<ZappBaseActivity, List<FileData>>>): Observable<List<File>> {
        return observable.doOnNext {
            if (it.resultCode() != Activity.RESULT_OK) {
                hideLoading()
            }
        }.filter {
            it.resultCode() == Activity.RESULT_OK
        }.map {
            it.data()
        }.flatMapSingle { list ->
            val listObservable = list.map {
                val file = it.file
                BitmapUtils.getSingleCompress(file.absolutePath)
            }
            // Compresses every chosen file in parallel; zip hands its combiner an array of Any, so
            // each entry is type-checked as File, and one failed compression fails the whole list.
            Single.zip(
                listObservable
            ) {
                val listFiles: MutableList<File> = arrayListOf()
                it.forEach {
                    if (it is File) {
                        listFiles.add(it)
                    }
                }
                listFiles
            }
        }
    }

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    // View cache hooks that the Java subclasses override.
    open fun findCachedViewById(id: Int): View? = findViewById(id)

    open fun clearFindViewByIdCache() {}

    /**
     * A null view does nothing; the window token of the given view identifies which window's
     * keyboard to hide.
     */
    override fun hideKeyboard(view: View?) {
        val inputManager: InputMethodManager =
            getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager

        view?.let { v ->
            inputManager.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    /**
     * When nothing has focus, currentFocus is null and no keyboard is hidden.
     */
    override fun hideKeyboard() {
        hideKeyboard(currentFocus)
    }

    /**
     * frmProgress belongs to activity_base, so this needs onCreate to have run; before that the
     * lookup returns null and setting visibility throws.
     */
    override fun hideLoading() {
        val frmLoading = findViewById<FrameLayout>(R.id.frmProgress)
        frmLoading.visibility = View.GONE
    }

    /**
     * Each launcher picks the source (camera, files, gallery) and single or multiple selection,
     * then hands the response stream to treatmentPhoto or treatmentPhotoList.
     */
    override fun launchCamera(): Observable<File> {
        return RxPaparazzo.single(this).usingCamera().run {
            treatmentPhoto(this)
        }
    }

    override fun launchFiles(): Observable<File> {
        return RxPaparazzo.single(this).usingFiles().run {
            treatmentPhoto(this)
        }
    }

    override fun launchFilesMultiple(): Observable<List<File>> {
        return RxPaparazzo.multiple(this).usingFiles().run {
            treatmentPhotoList(this)
        }
    }

    override fun launchGallery(): Observable<File> {
        return RxPaparazzo.single(this).usingGallery().run {
            treatmentPhoto(this)
        }
    }

    override fun launchGalleryMultiple(): Observable<List<File>> {
        return RxPaparazzo.multiple(this).usingGallery().run {
            treatmentPhotoList(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The base layout is inflated here and installed with super.setContentView, because this
        // class's own overrides insert into flContainerBase, which does not exist until this view
        // is set.
        val layoutBinding: ActivityBaseBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.activity_base, null, false)
        super.setContentView(layoutBinding.root)

        // Lets LiveData bound in the base layout follow this activity's lifecycle.
        layoutBinding.lifecycleOwner = this

        // Screen size is measured once and cached in static fields of ZappBaseApplication; 0 for
        // both width and height means it has not been measured yet.
        if (ZappBaseApplication.SCREEN_WIDTH == 0 && ZappBaseApplication.SCREEN_HEIGHT == 0) {
            val size = Point()
            windowManager.defaultDisplay.getSize(size)
            ZappBaseApplication.SCREEN_HEIGHT = size.y
            ZappBaseApplication.SCREEN_WIDTH = size.x
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!disposables.isDisposed) disposables.dispose()
    }

    /**
     * Every error prints its stack trace and hides the overlay first. For example, a
     * ShowMessageException with a null title is shown with the R.string.error title and its own
     * text.
     */
    override fun onError(throwable: Throwable) {
        throwable.printStackTrace()
        hideLoading()
        when (throwable) {
            is ErrorLoginException -> {
                // Redirect the user to the login screen
                val intent: Intent? = navigator.navigateToLogin()
                // navigateToLogin may return null, in which case no screen is started.
                intent?.let {
                    this@ZappBaseActivity.startActivity(it)
                }
            }
            is ShowMessageException -> {
                // Error carrying a message to show to the user
                var title = throwable.title
                if (title == null) {
                    title = this@ZappBaseActivity.resources.getString(R.string.error)
                }
                showPopup(
                    title, throwable.text
                )
            }
            is NetworkNotConnectionException, is MTimeoutException, is UnknownHostException -> {
                // Not connected, timeout and unknown host all produce the same no-internet popup.
                showPopup(
                    getString(R.string.error), getString(R.string.no_internet)
                )
            }
            else -> {
                onErrorDefaultCase(throwable)
            }
        }
    }

    /**
     * Overridable fallback; connectivity is checked when the error arrives, so any unclassified
     * failure while offline is reported as no internet.
     */
    open fun onErrorDefaultCase(throwable: Throwable) {
        if (!hasNetworkConnection()) {
            showPopup(
                getString(R.string.error), getString(R.string.no_internet)
            )
        } else {

            // Showing default error
            showPopup(
                getString(R.string.error), getString(R.string.unexpected_error)
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Bus subscriptions live only while the activity is in the foreground.
        if (!busDisposable.isDisposed) busDisposable.dispose()
    }

    override fun onResume() {
        super.onResume()
        // A fresh composite is needed because the one disposed in onPause would dispose any new
        // subscription at once; bus subscriptions should be added after onResume.
        busDisposable = CompositeDisposable()
    }

    /**
     * The view is added to flContainerBase rather than replacing the content, so repeated calls
     * stack views inside the container.
     */
    override fun setContentView(view: View) {
        val frameLayoutContainer =
            findViewById<FrameLayout>(R.id.flContainerBase)
        frameLayoutContainer.addView(view)
    }

    override fun showDatePickerDialog(date: Calendar, callback: (date: Calendar) -> Unit) {
        // The result starts from the current moment with only year, month and day overwritten, so
        // its time of day is now rather than the time in date. Months are zero-based, as in
        // Calendar.
        val listener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            val dateResult = Calendar.getInstance()

            dateResult.set(Calendar.YEAR, year)
            dateResult.set(Calendar.MONTH, monthOfYear)
            dateResult.set(Calendar.DAY_OF_MONTH, dayOfMonth)

            callback(dateResult)
        }

        val year: Int = date.get(Calendar.YEAR)
        val month: Int = date.get(Calendar.MONTH)
        val day: Int = date.get(Calendar.DAY_OF_MONTH)

        DatePickerDialog(this, listener, year, month, day).show()
    }

    override fun showLoading() {
        val frmLoading = findViewById<FrameLayout>(R.id.frmProgress)
        frmLoading.visibility = View.VISIBLE

    }

    override fun showPopup(
        title: String,
        description: String,
        cancelable: Boolean,
        icon: Int?,
        image: String?,
        onDismiss: (() -> Unit)?
    ) {
        // A no-op positive action with null positiveText, so the overload below shows a plain OK
        // button.
        val noAction = { _: DialogInterface?, _: Int ->
        }

        showPopup(title, description, noAction, null, cancelable, icon, image, onDismiss)
    }

    /**
     * Method to show popup with edit text
     */
    override fun showPopupEdittext(
        title: String,
        message: String,
        cancelable: Boolean,
        hint: String?,
        editTextListener: (String) -> Unit,
        okButton: String,
        negativeText: String?,
        negativeAction: (() -> Unit)?,
        onDismiss: (() -> Unit)?
    ) {
        // Cancelability is passed to the builder and also set on the built dialog fragment before
        // it is shown.
        val dialog = CustomDialog.Builder(this).setTitle(title).setMessage(message)
            .setPositiveButton(okButton).setNegativeButton(negativeText, negativeAction)
            .isCancelable(cancelable).enableEditText(hint, editTextListener)
            .setOnDismiss(onDismiss).build()
        dialog.isCancelable = cancelable
        dialog.show(supportFragmentManager, null)
    }


    override fun showPopupList(
        title: String,
        items: List<Listable>,
        icon: Int?,
        image: String?,
        itemListener: ((dialog: DialogInterface?, which: Int) -> Unit)?,
        onDismiss: (() -> Unit)?
    ) {
        // Closes the keyboard before the list opens.
        hideKeyboard()

        CustomDialog.Builder(this).setTitle(title).setIcon(icon).setImage(image)
            .setItems(items, {
                // The position comes from indexOf, so with equal items the first match's index is
                // reported; the dialog argument is always null.
                itemListener?.invoke(null, items.indexOf(it))
            }).setOnDismiss(onDismiss).build().show(supportFragmentManager, null)
    }

    override fun showTimePickerDialog(time: CalendarTime, callback: (time: CalendarTime) -> Unit) {
        // Unlike the date picker, this mutates the passed CalendarTime in place and hands the same
        // instance back, keeping its date fields; the picker runs in 24-hour mode.
        val listener = TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
            time.apply {
                this.set(Calendar.HOUR_OF_DAY, hourOfDay)
                this.set(Calendar.MINUTE, minute)
            }
            callback(time)
        }

        val hourOfDay = time.get(Calendar.HOUR_OF_DAY)
        val minute = time.get(Calendar.MINUTE)

        // Launch Time Picker Dialog
        TimePickerDialog(this, listener, hourOfDay, minute, true).show()
    }

    /**
     * View.inflate with a root attaches the inflated layout to flContainerBase, adding to whatever
     * it already holds.
     */
    override fun setContentView(layoutResID: Int) {

        val container = findViewById<FrameLayout>(R.id.flContainerBase)

        View.inflate(this, layoutResID, container)
    }

    override fun showPopup(
        title: String,
        description: String,
        positiveListener: (dialog: DialogInterface?, which: Int) -> Unit,
        positiveText: String?,
        cancelable: Boolean,
        icon: Int?,
        image: String?,
        onDismiss: (() -> Unit)?
    ) {
        // positiveText falls back to the platform OK string; the listener is always called with a
        // null dialog and which = 0.
        val dialog = CustomDialog.Builder(this).setIcon(icon).setImage(image).setTitle(title)
            .setMessage(description).setPositiveButton(positiveText ?: getString(android.R.string.ok)) {
                positiveListener(null, 0)
            }.isCancelable(cancelable).setOnDismiss(onDismiss).build()
        dialog.isCancelable = cancelable
        dialog.show(supportFragmentManager, null)
    }

    override fun showPopup(
        title: String,
        description: String,
        positiveListener: (dialog: DialogInterface?, which: Int) -> Unit,
        positiveText: String?,
        negativeListener: ((dialog: DialogInterface?, which: Int) -> Unit)?,
        negativeText: String?,
        cancelable: Boolean,
        icon: Int?,
        image: String?,
        onDismiss: (() -> Unit)?
    ) {
        // The negative text falls back to the platform cancel string; a null negativeListener
        // gives the button no action of its own, and both listeners receive a null dialog and 0.
        val dialog = CustomDialog.Builder(this).setIcon(icon).setImage(image).setTitle(title)
            .setMessage(description)
            .setPositiveButton(positiveText ?: getString(android.R.string.ok)) {
                positiveListener(null, 0)
            }.setNegativeButton(negativeText ?: getString(android.R.string.cancel)) {
                if (negativeListener != null) {
                    negativeListener(null, 0)
                }
            }.isCancelable(cancelable).setOnDismiss(onDismiss).build()
        dialog.isCancelable = cancelable
        dialog.show(supportFragmentManager, null)
    }
}
