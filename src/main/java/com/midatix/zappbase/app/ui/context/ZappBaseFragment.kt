/*
 * Base fragment that sends dialog, picker, media, loading, keyboard and error calls to a
 * ZappBaseListener host resolved in onAttach. It keeps a CompositeDisposable for Rx subscriptions
 * and clears it when the view is destroyed. It also supplies lifecycle Observers that unpack
 * ResultEvent and ResultObject values into success, empty and error callbacks. Errors that a
 * caller's handler does not consume reach onError and so go to the host.
 */
package com.midatix.zappbase.app.ui.context

import android.content.Context
import android.content.DialogInterface
import android.view.View

import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.midatix.zappbase.app.ui.logger.ZappBaseLogger
import com.midatix.zappbase.domain.model.CalendarTime
import com.midatix.zappbase.domain.model.Listable
import com.midatix.zappbase.domain.model.ResultEvent
import com.midatix.zappbase.domain.model.ResultObject

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import org.koin.android.ext.android.inject

import java.io.File
import java.util.Calendar

abstract class ZappBaseFragment : Fragment(), ZappBaseListener {

    /**
     * Host resolved in onAttach. All ZappBaseListener overrides below forward to it, so calling
     * any of them before attach throws.
     */
    private lateinit var listener: ZappBaseListener
    protected abstract val navigator: ZappBaseNavigator

    /**
     * Computed on first use from the runtime subclass, so it holds that subclass's simple name
     * rather than ZappBaseFragment.
     */
    protected val TAG by lazy { this.javaClass.simpleName }
    /**
     * Supplied lazily by Koin on first access. It is open so that a subclass can provide its own
     * logger.
     */
    protected open val logger: ZappBaseLogger by inject()
    /**
     * Cleared in onDestroyView; it stays open, so a recreated view's addDisposable calls hold.
     */
    private val disposables = CompositeDisposable()

    /**
     * Ties a subscription to the current view: it is disposed at the next onDestroyView. A
     * subscription made before the first view exists is dropped at that point too.
     */
    fun addDisposable(disposable : Disposable) {
        this.disposables.add(disposable)
    }

    // View cache hooks that the Java subclasses override.
    open fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    /**
     * Does nothing here, since the default lookup above keeps no cache.
     */
    open fun clearFindViewByIdCache() {}

    /**
     * For events that carry no data. On success it hides the loading indicator unless hideLoading
     * is false; errors take the default path to onError.
     */
    protected fun getEmptyEventObserver(hideLoading : Boolean=true): ResultEventObserver = object : ResultEventObserver() {

        override fun onSuccess() {
            if(hideLoading) {
                this@ZappBaseFragment.hideLoading()
            }
        }

    }

    /**
     * Runs action on any event that is not an error. When actionError is given, it decides what
     * happens to an error: returning true also passes the error to the host, and returning false
     * swallows it. Without actionError, every error goes to the host.
     */
    protected fun getEventObserver(action : () -> Unit, actionError : ((Throwable) -> Boolean)?=null) : ResultEventObserver  = object : ResultEventObserver() {

        override fun onSuccess() {
            action()
        }

        override fun onError(ex: Throwable) {
            if(actionError!=null) {
                if(actionError(ex)) {
                    super.onError(ex)
                }
            }else {
                super.onError(ex)
            }
        }

    }

    /**
     * Follows the same error rule as getEventObserver. SuccessObject data goes to action.
     * EmptyObject calls actionEmpty if one was given and otherwise does nothing.
     */
    protected fun <T> getResultObjectObserver(action : (T) -> Unit, actionEmpty : (() -> Unit)?=null, actionError : ((Throwable) -> Boolean)?=null) : ResultObserver<T> = object : ResultObserver<T>() {

        override fun onReceived(value: T) {
            action(value)
        }

        override fun onError(ex: Throwable) {
            if(actionError!=null) {
                if(actionError(ex)) {
                    super.onError(ex)
                }
            }else {
                super.onError(ex)
            }
        }

        override fun onEmpty() {
            actionEmpty?.invoke()
        }

    }

    @CallSuper
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ZappBaseListener) {
            listener = context
        } else if (parentFragment is ZappBaseListener) {
            listener = parentFragment as ZappBaseListener
        } else {
            throw IllegalStateException("No ZappBaseListener attached!")
        }
    }

    /**
     * Disposes every subscription added through addDisposable, so Rx callbacks stop reaching the
     * destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    override fun showPopup(
        title: String, description: String,
        positiveListener: (DialogInterface?, Int) -> Unit,
        positiveText: String?, negativeListener: ((DialogInterface?, Int) -> Unit)?,
        negativeText: String?, cancelable: Boolean, icon: Int?, image: String?,
        onDismiss: (() -> Unit)?
    ) {
        listener.showPopup(title, description, positiveListener, positiveText,
            negativeListener, negativeText, cancelable, icon, image, onDismiss)
    }

    /**
     * Arguments are passed in the interface's order for this overload: cancelable, icon and image
     * follow positiveText.
     */
    override fun showPopup(
        title: String,
        description: String,
        positiveListener: (DialogInterface?, Int) -> Unit,
        positiveText: String?,
        cancelable: Boolean,
        icon: Int?,
        image: String?,
        onDismiss: (() -> Unit)?
    ) {
        listener.showPopup(title, description, positiveListener, positiveText,
            cancelable, icon, image, onDismiss)
    }

    override fun showPopup(title: String, description: String, cancelable: Boolean, icon: Int?,
                           image: String?, onDismiss: (() -> Unit)?) {
        listener.showPopup(title, description, cancelable, icon, image, onDismiss)
    }

    override fun showPopupEdittext(
        title: String, message: String, cancelable: Boolean, hint: String?,
        editTextListener: (String) -> Unit, okButton: String, negativeText: String?,
        negativeAction: (() -> Unit)?, onDismiss: (() -> Unit)?
    ) {
        listener.showPopupEdittext(title, message, cancelable, hint, editTextListener, okButton, negativeText,
            negativeAction, onDismiss)
    }

    override fun showPopupList(
        title: String, items: List<Listable>, icon: Int?, image: String?,
        itemListener: ((DialogInterface?, Int) -> Unit)?, onDismiss: (() -> Unit)?
    ) {
        listener.showPopupList(title, items, icon, image, itemListener, onDismiss)
    }

    override fun showDatePickerDialog(date: Calendar, callback: (Calendar) -> Unit) {
        listener.showDatePickerDialog(date, callback)
    }


    override fun showTimePickerDialog(time: CalendarTime, callback: (CalendarTime) -> Unit) {
        listener.showTimePickerDialog(time, callback)
    }

    /**
     * Returns the host's Observable as it is. Pass the resulting subscription to addDisposable to
     * end it with the view.
     */
    override fun launchCamera(): Observable<File> {
        return listener.launchCamera()
    }

    override fun launchGallery(): Observable<File> {
        return listener.launchGallery()
    }

    override fun launchGalleryMultiple(): Observable<List<File>> {
        return listener.launchGalleryMultiple()
    }

    override fun launchFiles(): Observable<File> {
        return listener.launchFiles()
    }

    override fun launchFilesMultiple(): Observable<List<File>> {
        return listener.launchFilesMultiple()
    }

    override fun showLoading() {
        listener.showLoading()
    }

    override fun hideLoading() {
        listener.hideLoading()
    }

    override fun hideKeyboard(view: View?) {
        listener.hideKeyboard(view)
    }

    override fun hideKeyboard() {
        listener.hideKeyboard()
    }

    override fun onError(throwable: Throwable) {
        listener.onError(throwable)
    }

    /**
     * Declared inner, so each instance holds this fragment and reports errors through it.
     */
    abstract inner class ResultEventObserver : Observer<ResultEvent> {

        override fun onChanged(event: ResultEvent?) {
            // A null event counts as success; only an ErrorEvent takes the error branch.
            if (event != null && event is ResultEvent.ErrorEvent) {
                this.onError(event.t)
            } else {
                this.onSuccess()
            }
        }

        protected open fun onError(ex: Throwable) {
            this@ZappBaseFragment.onError(ex)
        }

        protected abstract fun onSuccess()

    }

    abstract inner class ResultObserver<T> : Observer<ResultObject<T>> {

        /**
         * A null result does nothing, and so does a result matching none of the three handled
         * kinds.
         */
        override fun onChanged(result: ResultObject<T>?) {
            if (result != null) {
                if (result is ResultObject.SuccessObject) {
                    this.onReceived(result.data)
                } else if (result is ResultObject.ErrorObject) {
                    this.onError(result.t)
                } else if (result is ResultObject.EmptyObject) {
                    onEmpty()
                }
            }
        }

        /**
         * Empty results are ignored unless a subclass overrides this.
         */
        protected open fun onEmpty() {

        }

        protected abstract fun onReceived(value: T)

        protected open fun onError(ex: Throwable) {
            this@ZappBaseFragment.onError(ex)
        }

    }
}
