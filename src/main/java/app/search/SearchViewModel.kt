/*
 * Holds the state that the search screens share. The load methods run their interactor calls on
 * the io scheduler and return single-delivery LiveData of the outcome. Their doOnSuccess steps,
 * observed on the main thread, update the paging counters, contentData, resultData, filters and
 * lastSearchsList. reset clears the filter and paging state between searches, while the loaded
 * contents and the recent searches survive it.
 */
package app.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.content.model.ContentFilter
import app.content.model.ContentResponse
import app.content.model.FilterCategory
import app.content.model.FilterContent
import app.domain.usecase.ContentInteractor
import app.domain.usecase.HomeInteractor
import app.domain.usecase.OptionsInteractor
import app.domain.usecase.PreferencesInteractor
import com.galsato.contono.domain.model.ContentModel
import com.midatix.zappbase.app.ext.rx.ResultExtKt
import com.midatix.zappbase.app.ext.rx.SingleLiveEvent
import com.midatix.zappbase.app.ext.rx.toLiveData
import com.midatix.zappbase.app.ui.context.ZappBaseViewModel
import com.midatix.zappbase.domain.model.ResultEvent
import com.midatix.zappbase.domain.model.ResultObject
import io.reactivex.Observable
import io.reactivex.Single
import java.util.TreeMap

/**
 * Search state shared by the search screens: filter rows, the query map sent to GET /content,
 * paging, recommended contents and the recent searches.
 */
class SearchViewModel(
    private val contentInteractor: ContentInteractor,
    private val optionsInteractor: OptionsInteractor,
    private val preferencesInteractor: PreferencesInteractor,
    private val homeInteractor: HomeInteractor
) : ZappBaseViewModel() {

    // Rows sorted by their order, so a subcategory row sits right after the categories
    val filters = TreeMap<FilterCategory, FilterContent>(FILTER_ORDER)
    /**
     * No map until one is set, so clearing it in reset does nothing before that.
     */
    val currentFilters = MutableLiveData<MutableMap<String, String>>()
    /**
     * Page number of the last page received, 0 when none has been loaded; the next request asks
     * for currentPage + 1.
     */
    var currentPage = 0
    var totalPages = 0
    var isLoaded = false
    var categoryId: String? = null
    var subcategoryId: String? = null
    val searchText = MutableLiveData<String>()
    val title = MutableLiveData<String>()
    val loading = MutableLiveData(false)
    val contentData = MutableLiveData<List<ContentModel>>()
    val resultData = MutableLiveData<List<ContentModel>>()
    /**
     * Emits only once contentData has a value; a null or empty list then reads as empty.
     */
    val emptyState: LiveData<Boolean> = Transformations.map(contentData) { it.isNullOrEmpty() }
    val lastSearchsList = MutableLiveData<MutableList<String>>(mutableListOf())

    /**
     * Assigns LiveData with setValue, so it must run on the main thread. contentData, resultData,
     * title and lastSearchsList are left as they are.
     */
    fun reset() {
        filters.clear()
        // Clears the map in place, which does not notify currentFilters' observers.
        currentFilters.value?.clear()
        currentPage = 0
        totalPages = 0
        isLoaded = false
        categoryId = null
        subcategoryId = null
        searchText.value = null
        loading.value = false
    }

    /**
     * Only stores the query in the preferences; no contents are fetched here.
     */
    fun search(text: String): SingleLiveEvent<ResultEvent> =
        ResultExtKt.toResult(preferencesInteractor.saveSearchQuery(text), schedulerProvider.io()).toLiveData()

    fun loadFirstPage(filters: Map<String, String>): SingleLiveEvent<ResultObject<ContentResponse>> {
        currentPage = 0
        return loadNextPage(filters)
    }

    /**
     * Page 1 replaces the contents, later pages are appended.
     */
    fun loadNextPage(filters: Map<String, String>): SingleLiveEvent<ResultObject<ContentResponse>> {
        // toMap copies the filters, so later edits to the caller's map do not change this request.
        // Example: currentPage 0 asks for page 1, which replaces the list; currentPage then
        // becomes 1, and the next call asks for page 2, which is appended.
        val single = contentInteractor.fetchContentsByParams(filters.toMap(), currentPage + 1, PAGE_SIZE)
            .observeOn(schedulerProvider.mainThread())
            .doOnSuccess {
                // Taken from the response rather than incremented, so the counter follows the page
                // the server reports.
                currentPage = it.page
                totalPages = it.maxPages
                contentData.value = if (it.page <= 1) it.items else contentData.value.orEmpty() + it.items
            }
        return ResultExtKt.toResult(single, schedulerProvider.io()).toLiveData()
    }

    /**
     * The recommended contents shown while no filter is set.
     */
    fun loadHome(): SingleLiveEvent<ResultObject<List<ContentModel>>> {
        val single = homeInteractor.homeData.map { it.recommendation }
            .observeOn(schedulerProvider.mainThread())
            .doOnSuccess {
                // isLoaded is set only here and cleared only by reset.
                isLoaded = true
                resultData.value = it
                contentData.value = it
            }
        return ResultExtKt.toResult(single, schedulerProvider.io()).toLiveData()
    }

    /**
     * Every ContentFilter row with its choices and nothing chosen; rows already loaded are kept.
     */
    fun loadFilters(): SingleLiveEvent<ResultObject<TreeMap<FilterCategory, FilterContent>>> {
        // When rows are already loaded, the same TreeMap instance is returned with no request
        // made. Otherwise the categories load one after another in ContentFilter order. A single
        // failing loader fails the whole result, and nothing is put into filters.
        val single = if (filters.isNotEmpty()) Single.just(filters) else
            Observable.fromArray(*ContentFilter.values())
                .concatMapSingle { category ->
                    category.itemsLoader.invoke(optionsInteractor)
                        .map<Pair<FilterCategory, FilterContent>> { category to FilterContent(it, null, true) }
                }
                .toList()
                .observeOn(schedulerProvider.mainThread())
                .map { filters.apply { putAll(it) } }
        return ResultExtKt.toResult(single, schedulerProvider.io()).toLiveData()
    }

    /**
     * The row a chosen filter brings (a category's subcategories), with nothing chosen.
     */
    fun loadFilterResult(category: FilterCategory): SingleLiveEvent<ResultObject<Pair<FilterCategory, FilterContent>>> =
        ResultExtKt.toResult(
            category.itemsLoader.invoke(optionsInteractor).map { category to FilterContent(it, null, true) },
            schedulerProvider.io()
        ).toLiveData()

    /**
     * The stored recent searches (SEARCHS_KEY), oldest first.
     */
    fun loadSections(): SingleLiveEvent<ResultObject<List<String>>> {
        val maybe = preferencesInteractor.cachedSearches
            .observeOn(schedulerProvider.mainThread())
            .doOnSuccess { lastSearchsList.value = it.toMutableList() }
        return ResultExtKt.toResult(maybe, schedulerProvider.io()).toLiveData()
    }

    companion object {
        /**
         * Number of contents requested per page by loadNextPage.
         */
        const val PAGE_SIZE = 10
        /**
         * Ascending by order, so lower orders come first in filters.
         */
        val FILTER_ORDER: Comparator<FilterCategory> = compareBy { it.order }
    }
}
