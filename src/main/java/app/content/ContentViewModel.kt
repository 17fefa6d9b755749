/*
 * Holds the state of one content playback: the content, the item on screen in contentLiveData, and
 * the views fetched from the server. submitViews can send back bits and a rating only after
 * loadViews has stored them.
 */
package app.content

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.content.model.Cookies
import app.content.model.ViewsModel
import app.domain.usecase.PreferencesInteractor
import app.domain.usecase.ViewsInteractor
import com.galsato.contono.domain.model.ContentModel
import com.midatix.zappbase.app.ext.rx.ResultExtKt.toResult
import com.midatix.zappbase.app.ext.rx.toLiveData
import com.midatix.zappbase.app.ui.context.ZappBaseViewModel
import com.midatix.zappbase.domain.model.ResultEvent
import com.midatix.zappbase.domain.model.ResultObject
import io.reactivex.Completable

/**
 * Shared by the player and its next-video countdown: the content being played (a video or a
 * serie), the item on screen, the chapter position and the views sent to the server.
 */
class ContentViewModel(
    private val viewsInteractor: ViewsInteractor,
    private val preferencesInteractor: PreferencesInteractor
) : ZappBaseViewModel() {
    var content: ContentModel? = null
    val contentLiveData = MutableLiveData<ContentModel>()
    var lastPosition = -1
    var isWatched = false
    /**
     * Set by a successful loadViews. Until then submitViews sends null bits and a null rating.
     */
    private var views: ViewsModel? = null

    fun loadCookies(): LiveData<ResultObject<Cookies>> =
        toResult(preferencesInteractor.cookies, schedulerProvider.io()).toLiveData()

    fun loadViews(contentId: String): LiveData<ResultObject<ViewsModel>> =
        toResult(viewsInteractor.getViews(contentId).doOnSuccess { views = it }, schedulerProvider.io()).toLiveData()

    /** Sends the progress of the item on screen; the bits up to that second count as watched. */
    fun submitViews(): LiveData<ResultEvent> {
        val item = contentLiveData.value
        // With no item on screen the result completes at once and sends nothing.
        val completable = if (item == null) Completable.complete() else {
            val total = item.duration ?: 0
            val current = item.lastSecondSeen ?: 0
            // Each bit covers an equal share of the duration. Example: 10 bits, total 200 and
            // current 50 give 10*50/200 = 2, so bits 0 and 1 become true and bits already true
            // stay true. A total of 0 keeps the old bits unchanged.
            val bits = views?.bits?.let { b -> Array(b.size) { i -> b[i] || (total > 0 && i < b.size * current / total) } }
            viewsInteractor.updateViews(item.id, ViewsModel(total, current, item.isFinished == true, bits, views?.rating))
        }
        return toResult(completable, schedulerProvider.io()).toLiveData()
    }
}
