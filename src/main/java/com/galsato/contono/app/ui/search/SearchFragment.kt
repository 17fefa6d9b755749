/*
 * Runs the search screen: a row of filter chips, a list of content results with paging, and a list
 * of recent searches, all driven by a view model shared with the host activity. Every search input
 * (typed text, a tapped recent search, a chosen or cleared filter chip, or a category passed in
 * the arguments) ends up in the viewModel.currentFilters map of query keys to values. The
 * currentFilters observer set up in onViewCreated then resets paging and either runs a search or
 * shows the recommended content again. Results arrive through contentData, which fills the
 * training list and re-attaches the scroll listener that loads further pages.
 */
package com.galsato.contono.app.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.mediarouter.app.MediaRouteButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.cast.framework.CastButtonFactory
import com.galsato.contono.R
import com.galsato.contono.app.ui.base.BaseFragment
import app.ui.detail.DetailTrainingAdapter
import app.databinding2.SearchLayoutBinding
import app.content.model.ContentFilter
import com.galsato.contono.domain.model.ContentModel
import app.content.model.ContentResponse
import app.content.model.FilterCategory
import app.content.model.FilterContent
import app.search.FilterAdapter
import app.search.FilterCallback
import app.search.SearchItemAdapter
import app.search.SearchViewModel
import com.midatix.zappbase.app.ui.listener.BaseClickHandler
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import java.util.TreeMap

class SearchFragment : BaseFragment() {

    private lateinit var binding: SearchLayoutBinding
    /**
     * Resolved through Koin's getSharedViewModel, so filters, history and paging outlive this
     * fragment; that is why onCreate can wipe them with viewModel.reset(). NONE skips locking
     * because the value is only read from fragment callbacks.
     */
    private val viewModel: SearchViewModel by lazy(LazyThreadSafetyMode.NONE) { getSharedViewModel<SearchViewModel>() }

    private val filterListener =
        object : FilterCallback {
            override fun onFilterSelected(filterType: FilterCategory, item: FilterContent) {
                // Taps on chips that are not closable are ignored; onViewCreated makes a category
                // chip fixed this way when the screen is opened for a category.
                if (item.isClosable) {
                    // With no selection yet, a tap opens a picker. A pick stores the choice in
                    // viewModel.filters and puts filter.id under filterType.key in currentFilters,
                    // which starts a new search.
                    if (item.selectedFilter == null) {
                        showPopupList(
                            title = getString(filterType.title),
                            items = item.filters,
                            itemListener = { dialog, which ->
                                val filter = item.filters[which]
                                viewModel.filters[filterType] =
                                    FilterContent(item.filters, filter, item.isClosable)
                                val data =
                                    viewModel.currentFilters.value ?: mutableMapOf()
                                data[filterType.key] = filter.id
                                viewModel.currentFilters.value = data
                                val provider = filter.categoryProvider
                                if (provider != null)
                                    viewModel.loadFilterResult(provider(filter))
                                        .observe(
                                            viewLifecycleOwner,
                                            object :
                                                ResultObserver<Pair<FilterCategory, FilterContent>>() {
                                                override fun onReceived(t: Pair<FilterCategory, FilterContent>) {
                                                    viewModel.filters[t.first] = t.second
                                                    refreshFilters(viewModel.filters)
                                                }
                                            })
                                else
                                    updateFilter(
                                        filterType,
                                        viewModel.filters[filterType]!!
                                    )
                            })
                    } else {
                        // A tap on a chip that already has a selection clears it: its key leaves
                        // the query and the chip goes back to unselected.
                        val data =
                            viewModel.currentFilters.value ?: mutableMapOf()
                        data.remove(filterType.key)
                        viewModel.filters[filterType] =
                            FilterContent(item.filters, null, item.isClosable)

                        val selected = item.selectedFilter
                        val provider = selected?.categoryProvider
                        // If the cleared choice had opened a dependent filter, that filter's query
                        // key and chip are dropped too, so no stale sub-filter stays in the
                        // search.
                        if (selected != null && provider != null) {
                            val category = provider.invoke(selected)
                            data.remove(category.key)
                            viewModel.filters.remove(category)

                            refreshFilters(viewModel.filters)
                        } else {
                            updateFilter(
                                filterType,
                                FilterContent(item.filters, null, item.isClosable)
                            )
                        }

                        // Published last, after every key removal above, so the observer runs a
                        // single search with the final map.
                        viewModel.currentFilters.value = data
                    }
                }
            }
        }

    /**
     * Keyed by FilterCategory and ordered by SearchViewModel.FILTER_ORDER. Filled later by
     * replaceFilters and setFilter.
     */
    val filterAdapter =
        FilterAdapter(TreeMap(SearchViewModel.FILTER_ORDER), filterListener)

    /**
     * Each content row opens the detail screen for the tapped item.
     */
    private val trainingAdapter: DetailTrainingAdapter =
        DetailTrainingAdapter(mutableListOf(),
            object : BaseClickHandler<ContentModel> {
                override fun onItemClick(item: ContentModel) {
                    startActivity(
                        navigator.getContentDetailIntent(item)
                    )
                }
            }
        )

    private val searchAdapter = SearchItemAdapter(
        sections = mutableListOf(),
        clickHandler = object : BaseClickHandler<String> {
            // A tapped recent search becomes the text query. Writing currentFilters triggers the
            // search, and the keyboard and field focus are dropped so the results are visible.
            override fun onItemClick(item: String) {
                val data =
                    viewModel.currentFilters.value ?: mutableMapOf()
                if (data.containsKey("text")) {
                    data["text"] = item
                } else {
                    data["text"] = item
                }
                viewModel.currentFilters.value = data
                hideKeyboard(binding.root)
                binding.etSearch.clearFocus()
            }
        }
    )

    /**
     * Bound to the layout as searchHandler; it forwards the back action to the activity.
     */
    inner class BackHandler {
        fun onBack() {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Pages the results. Scrolling past 80% of the loaded rows asks for the next page, as long as
     * pages remain.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager =
                binding.recyclerviewTraining.layoutManager as LinearLayoutManager
            val visibleItems = trainingAdapter.itemCount
            // Example: with 20 rows loaded, 20 * 0.8 = 16, so loading starts once the last visible
            // position is 17 or higher.
            if (visibleItems * 0.8 < layoutManager.findLastVisibleItemPosition()) {
                if (viewModel.currentPage < viewModel.totalPages) {
                    // With no active filters and isLoaded set, nothing is paged, so recommended
                    // content does not trigger a search request.
                    if (viewModel.isLoaded && viewModel.currentFilters.value.isNullOrEmpty()) {
                        super.onScrolled(recyclerView, dx, dy)
                        return
                    }
                    // Load the next page once; the listener is added again when the new data arrives
                    binding.recyclerviewTraining.removeOnScrollListener(this)
                    searchWithFilters(viewModel.currentFilters.value ?: mapOf())
                }
            }
            super.onScrolled(recyclerView, dx, dy)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read only in onCreate, so the shared view model is reset once per fragment instance and
        // not again when the view is recreated.
        if (arguments?.getBoolean(RESET_EXTRA) == true) {
            viewModel.reset()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false)
        // The binding gets the view model's live values directly and redraws itself when they
        // change, because the lifecycle owner is set below.
        binding.queryText = viewModel.searchText
        binding.searchHandler = BackHandler()
        binding.headerText = viewModel.title
        // The search panel follows viewModel.loading. It becomes true when the field gains focus
        // and false when results arrive or an empty query is submitted.
        binding.showSearch = viewModel.loading
        binding.empty = viewModel.emptyState
        binding.lifecycleOwner = viewLifecycleOwner

        // Sets up the cast button found in the inflated layout.
        val mMediaRouteButton =
            binding.root.findViewById<MediaRouteButton>(R.id.media_route_button)
        CastButtonFactory.setUpMediaRouteButton(context, mMediaRouteButton)

        binding.recyclerviewFilters.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = RecyclerView.HORIZONTAL
        }
        binding.recyclerviewFilters.adapter =
            filterAdapter
        binding.recyclerviewTraining.layoutManager =
            LinearLayoutManager(requireContext())
        binding.recyclerviewTraining.adapter =
            trainingAdapter

        binding.recyclerviewSearch.layoutManager =
            LinearLayoutManager(requireContext())
        binding.recyclerviewSearch.adapter =
            searchAdapter

        showLoading()

        // Arguments exist whenever the fragment is created through newInstance, even if both ids
        // are null.
        if (arguments != null) {
            viewModel.categoryId =
                arguments!!.getString(CATEGORY_ID_EXTRA)
            viewModel.subcategoryId =
                arguments!!.getString(SUBCATEGORY_ID_EXTRA)

            // A category or subcategory id means the screen opens straight on filtered results,
            // with a back button, instead of on recommendations.
            if (viewModel.categoryId != null || viewModel.subcategoryId != null) {
                viewModel.title.value = getString(R.string.results)
                binding.title = getString(R.string.train)
                binding.showBack = true
                viewModel.isLoaded = false
                val data = viewModel.currentFilters.value ?: mutableMapOf()
                // The subcategory is only added inside the category branch. Example: categoryId
                // "c1" with subcategoryId "s2" yields both keys, while a subcategory alone adds no
                // filter key.
                viewModel.categoryId?.run {
                    data[ContentFilter.CATEGORIES.key] = viewModel.categoryId ?: ""
                    viewModel.subcategoryId?.run {
                        data["subcategory"] = viewModel.subcategoryId ?: ""
                    }
                }
                viewModel.currentFilters.value = data
                showLoading()
                // Loads the first page for the preset filters; the loading indicator is hidden
                // once a response is received.
                viewModel.loadFirstPage(data)
                    .observe(
                        viewLifecycleOwner,
                        object :
                            ResultObserver<ContentResponse>() {
                            override fun onReceived(t: ContentResponse) {
                                hideLoading()
                            }
                        }
                    )
            } else {
                // Without ids, the screen starts as a plain search page showing recommended
                // content.
                viewModel.title.value =
                    getString(R.string.may_interest_you)
                binding.title = getString(R.string.search_title)
                binding.showBack = false
                loadRecommended()
            }
        } else {
            viewModel.title.value =
                getString(R.string.may_interest_you)
            loadRecommended()
        }

        // Handles only the keyboard search action. A non-empty query becomes the text filter; an
        // empty one removes an existing text filter.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard(binding.root)
                viewModel.searchText.value?.let {
                    if (it.isNotEmpty()) {
                        val data =
                            viewModel.currentFilters.value ?: mutableMapOf()
                        if (data.containsKey("text")) {
                            data["text"] = it
                        } else {
                            data["text"] = it
                        }
                        // The query is added to the history only if it is not already there, and
                        // only after viewModel.search succeeds. If the history list is still null,
                        // the query is not recorded.
                        viewModel.lastSearchsList.value?.run {
                            if (!contains(it)) {
                                viewModel.search(it).observe(
                                    this@SearchFragment,
                                    object :
                                        ResultEventObserver() {
                                        override fun onSuccess() {
                                            val items =
                                                viewModel.lastSearchsList.value
                                                    ?: mutableListOf()
                                            items.add(it)
                                            viewModel.lastSearchsList.value =
                                                items
                                        }
                                    })
                            }
                        }
                        viewModel.currentFilters.value = data
                    } else {
                        // The text key is removed and published only when it is present, so
                        // submitting an empty field with no text filter triggers no search.
                        val data = viewModel.currentFilters.value
                        if (data != null && data.isNotEmpty() && data.containsKey("text")) {
                            data.remove("text")
                            viewModel.currentFilters.value = data
                        }
                        viewModel.loading.value = false
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the editor's default action handling
            // still runs.
            false
        }

        // Gaining focus sets loading, and the loading observer then switches the header to the
        // last-searches title.
        binding.etSearch.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                viewModel.loading.value = true
            }
        }

        return binding.root
    }

    /**
     * Asks for the next page with the given query map and shows the loading indicator until a
     * response arrives. The new rows come in through contentData.
     */
    private fun searchWithFilters(filters: Map<String, String>) {
        showLoading()
        viewModel.loadNextPage(filters)
            .observe(this, object :
                ResultObserver<ContentResponse>() {
                override fun onReceived(t: ContentResponse) {
                    hideLoading()
                }
            })
    }

    /**
     * Loads the recommended content shown when no filter is active.
     */
    private fun loadRecommended() {
        showLoading()
        viewModel.loadHome().observe(this, object : ResultObserver<List<ContentModel>>() {
            override fun onReceived(t: List<ContentModel>) {
                hideLoading()
            }
        })
    }

    /**
     * Redraws one chip in place; refreshFilters below replaces the whole set when filter rows are
     * added or removed.
     */
    private fun updateFilter(filterType: FilterCategory, content: FilterContent) {
        filterAdapter.setFilter(filterType, content)
    }

    private fun refreshFilters(filters: TreeMap<FilterCategory, FilterContent>) {
        filterAdapter.replaceFilters(filters)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the screen was opened for a category, the category chip is preselected and locked.
        // Its dependent filter is then loaded, with the subcategory preselected if one was given.
        viewModel.loadFilters().observe(
            this,
            object : ResultObserver<TreeMap<FilterCategory, FilterContent>>() {
                override fun onReceived(filterList: TreeMap<FilterCategory, FilterContent>) {
                    if (viewModel.categoryId != null) {
                        val item =
                            filterList[ContentFilter.CATEGORIES]
                        if (item != null) {
                            // If no filter matches categoryId, selectedFilter becomes null, and
                            // the chips are shown without loading a dependent filter.
                            val filter = item.filters.firstOrNull {
                                it.id == viewModel.categoryId
                            }
                            item.selectedFilter = filter
                            item.isClosable = false
                            filterList[ContentFilter.CATEGORIES] = item
                            val provider = item.selectedFilter?.categoryProvider
                            if (provider != null && item.selectedFilter != null)
                                viewModel.loadFilterResult(provider(item.selectedFilter!!))
                                    .observe(
                                        viewLifecycleOwner,
                                        object :
                                            ResultObserver<Pair<FilterCategory, FilterContent>>() {
                                            override fun onReceived(t: Pair<FilterCategory, FilterContent>) {
                                                val filter = t.second.filters.firstOrNull {
                                                    it.id == viewModel.subcategoryId
                                                }
                                                t.second.selectedFilter = filter
                                                // A preselected subcategory stays fixed. If none
                                                // matched, the chip stays closable so the user can
                                                // pick one.
                                                t.second.isClosable = filter == null
                                                filterList[t.first] = t.second
                                                filterAdapter.replaceFilters(filterList)
                                            }
                                        })
                            else
                                filterAdapter.replaceFilters(filterList)
                        }
                    } else {
                        filterAdapter.replaceFilters(filterList)
                    }
                }
            })

        viewModel.loadSections()
            .observe(this, object : ResultObserver<List<String>>() {
                override fun onReceived(t: List<String>) {
                }
            })

        // Each new page of results replaces the list contents. The scroll listener is removed
        // before being added so it is never registered twice; the listener also removes itself
        // before loading.
        viewModel.contentData.observe(viewLifecycleOwner, Observer {
            if (viewModel.currentPage < viewModel.totalPages) {
                binding.recyclerviewTraining.removeOnScrollListener(scrollListener)
                binding.recyclerviewTraining.addOnScrollListener(scrollListener)
            }
            trainingAdapter.update(it.toList())
            viewModel.loading.value = false
        })

        // Any change to the query restarts paging at page 0. An empty map shows the cached
        // recommended data again without a request; otherwise the first page is searched.
        viewModel.currentFilters.observe(viewLifecycleOwner, Observer {
            filterAdapter.notifyItemChanged(0)
            viewModel.currentPage = 0
            if (it.isEmpty()) {
                viewModel.title.value =
                    getString(R.string.may_interest_you)
                viewModel.contentData.value = viewModel.resultData.value
            } else {
                viewModel.title.value = getString(R.string.results)
                searchWithFilters(it)
            }
        })

        viewModel.lastSearchsList.observe(viewLifecycleOwner, Observer {
            val data = ArrayList<String>()
            // Copied first so the reversed view and the take work on a private list. Example: 12
            // stored searches yield the last 10, newest first.
            data.addAll(it)
            // Most recent searches first, at most ten of them
            searchAdapter.updateData(data.asReversed().take(10).toList())
        })

        // Picks the header from the current state: last searches while the field is active,
        // otherwise results or recommendations depending on whether any filter is set.
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            if (it) {
                viewModel.title.value =
                    getString(R.string.last_searches)
            } else {
                val data = viewModel.currentFilters.value
                if (data != null && data.isNotEmpty()) {
                    viewModel.title.value = getString(R.string.results)
                } else {
                    viewModel.title.value =
                        getString(R.string.may_interest_you)
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Null ids are stored as null and come back as null from getString in onCreateView, so the
         * default call opens the plain search page.
         */
        fun newInstance(
            categoryId: String? = null,
            subcategoryId: String? = null,
            reset: Boolean = false
        ): SearchFragment {
            return SearchFragment().apply {
                val args = Bundle()
                args.putString(CATEGORY_ID_EXTRA, categoryId)
                args.putString(SUBCATEGORY_ID_EXTRA, subcategoryId)
                args.putBoolean(RESET_EXTRA, reset)
                arguments = args
            }
        }

        /**
         * Bundle keys shared by newInstance, onCreate and onCreateView.
         */
        const val CATEGORY_ID_EXTRA = "CATEGORY_ID_EXTRA"
        const val SUBCATEGORY_ID_EXTRA = "SUBCATEGORY_ID_EXTRA"
        const val RESET_EXTRA = "RESET_EXTRA"
    }
}
