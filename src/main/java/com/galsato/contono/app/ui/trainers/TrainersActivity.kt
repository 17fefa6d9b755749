/*
 * Shows a two-column grid of trainers loaded page by page from TrainersViewModel, with a search
 * box that restarts the list under a filter. onCreate wires the binding, asks for the first page
 * and observes trainersResult. Each result is appended to the adapter and, if it held items,
 * re-attaches the scroll listener. Once the user scrolls past 80% of the loaded items, the
 * listener detaches itself and requests one more page, filtered or not, so paging waits for the
 * next non-empty result.
 */
package com.galsato.contono.app.ui.trainers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galsato.contono.R
import app.ui.base.ToolbarActivity
import app.trainer.TrainerAdapter
import app.trainer.TrainersViewModel
import app.databinding2.AbstractSearchBinding
import com.galsato.contono.domain.model.PersonalTrainerModel
import app.content.model.TrainerResponse
import com.midatix.zappbase.app.ui.context.ZappBaseActivity
import com.midatix.zappbase.app.ui.listener.BaseClickHandler
import org.koin.androidx.viewmodel.ext.android.getViewModel

class TrainersActivity : ToolbarActivity() {

    lateinit var binding: AbstractSearchBinding
    lateinit var layoutManager : GridLayoutManager
    val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<TrainersViewModel>() }
    val adapter : TrainerAdapter = TrainerAdapter(mutableListOf(),object: BaseClickHandler<PersonalTrainerModel> {
        override fun onItemClick(item: PersonalTrainerModel) {
            startActivity(navigator.getTrainerDetailIntent(item))
        }
    })

    val  scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The cast holds because GridLayoutManager extends LinearLayoutManager.
            val layoutManager: LinearLayoutManager = binding.recyclerview.layoutManager as LinearLayoutManager
            // With 20 items the threshold is 16.0, so loading starts once the last visible
            // position reaches 17.
            if (adapter.itemCount * .80  < layoutManager.findLastVisibleItemPosition()) {
                if (viewModel.currentPage < viewModel.maxPages) {
                    // Detaching before the request stops further scroll callbacks from asking for
                    // the same page again while it loads.
                    recyclerView.removeOnScrollListener(this)
                    // A stored filter makes later pages continue the filtered search rather than
                    // the plain listing.
                    if (viewModel.currentFilter != "")
                        viewModel.filterTrainers(viewModel.currentFilter)
                    else
                        viewModel.loadNextPage()
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_trainers, null, false)
        binding.query = viewModel.filterText
        binding.lifecycleOwner = this
        setContentView(binding.root)
        layoutManager = GridLayoutManager(this, 2)
        binding.recyclerview.layoutManager = layoutManager
        toolbarViewModel.title.value =getString(R.string.professionals)
        binding.recyclerview.adapter = adapter
        viewModel.loadNextPage()
        showLoading()
       viewModel.trainersResult.observe(this,TrainersResultObserver())
        binding.lifecycleOwner = this
        binding.searchInput.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Resetting the page and clearing the adapter makes the filtered results replace
                // the list instead of being appended to it.
                viewModel.currentPage = 0
                adapter.getData().clear()
                viewModel.currentFilter =  binding.searchInput.text.toString()
                viewModel.filterTrainers( binding.searchInput.text.toString())
            }
            // Returning false leaves the default editor-action handling in place.
            false
        }
    }
    inner class TrainersResultObserver: ZappBaseActivity.ResultObserver<TrainerResponse>() {
        override fun onReceived(t: TrainerResponse) {
            adapter.getData().addAll(t.items.toMutableList())
            adapter.notifyDataSetChanged()
            hideLoading()
            // The empty state is set from the accumulated list, so it shows only when no page has
            // added items.
            binding.isEmpty = adapter.getData().isEmpty()
            // An empty page leaves the listener detached, which ends paging.
            if (t.items.isNotEmpty()) {
                binding.recyclerview.addOnScrollListener(scrollListener)
            }
        }
    }

    companion object {

        fun newIntent(context: Context) = Intent(context, TrainersActivity::class.java)

    }
}
