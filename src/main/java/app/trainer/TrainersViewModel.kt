/*
 * Counts the pages received from TrainersInteractor, for the plain list and for a text search
 * alike. Each load runs on the io scheduler and is observed on the main thread. Each result,
 * wrapped by toResult, is written into trainersResult, which the screen observes.
 */
package app.trainer

import androidx.lifecycle.MutableLiveData
import app.content.model.TrainerResponse
import app.domain.usecase.TrainersInteractor
import com.midatix.zappbase.app.ext.rx.ResultExtKt
import com.midatix.zappbase.app.ui.context.ZappBaseViewModel
import com.midatix.zappbase.domain.model.ResultObject
import io.reactivex.Single

/** Pages through GET /personalTrainers, 30 a page, the plain list or filtered by text. */
class TrainersViewModel(private val trainersInteractor: TrainersInteractor) : ZappBaseViewModel() {
    /**
     * Number of pages received so far; both loaders ask for currentPage + 1.
     */
    var currentPage = 0
    var maxPages = 0
    var currentFilter = ""
    val filterText = MutableLiveData<String>()
    val trainersResult = MutableLiveData<ResultObject<TrainerResponse>>()

    fun loadNextPage() = load(trainersInteractor.getTrainers(currentPage + 1))

    /**
     * Uses the same counter as loadNextPage, so its page number continues from whatever was loaded
     * before.
     */
    fun filterTrainers(filter: String) = load(trainersInteractor.searchTrainers(filter, currentPage + 1))

    private fun load(page: Single<TrainerResponse>) {
        val result = page.observeOn(schedulerProvider.mainThread()).doOnSuccess {
            // Incremented by one per success, whatever page number the response carries; maxPages
            // comes from the response.
            currentPage++
            maxPages = it.maxPages
        }
        // The disposable is handed to addDisposable, and each result replaces the previous value
        // of trainersResult.
        addDisposable(ResultExtKt.toResult(result, schedulerProvider.io()).subscribe { r -> trainersResult.value = r })
    }
}
