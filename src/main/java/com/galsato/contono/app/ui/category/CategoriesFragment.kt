/*
 * Shows the category list: the view is a vertical list whose adapter is built once the categories
 * load, with the loading indicator shown until then. A tap on a category opens the training detail
 * for it with no subcategory, and a tap on a subcategory opens it for that pair. Both go through
 * the navigator inherited from MainFragment.
 */
package com.galsato.contono.app.ui.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.category.CategoryAdapter
import app.category.OptionsViewModel
import app.category.SubcategoryClickListener
import com.galsato.contono.R
import com.galsato.contono.app.ui.main.MainFragment
import com.galsato.contono.domain.model.CategoryModel
import com.galsato.contono.domain.model.SubcategoryModel
import com.midatix.zappbase.app.ui.listener.BaseClickHandler
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The category list tab: a category or one of its subcategories opens its contents.
 */
class CategoriesFragment : MainFragment() {

    /**
     * Lazy without synchronisation, since the shown code reads it only on the main thread, from a
     * lifecycle callback.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<OptionsViewModel>() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_categories, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.recyclerview)!!
        list.layoutManager = LinearLayoutManager(requireContext())
        showLoading()
        // Observed with the view's lifecycle, so no update reaches a list whose view has been
        // destroyed; each delivery replaces the adapter with one built for the new list.
        viewModel.loadCategories().observe(viewLifecycleOwner, object : ResultObserver<List<CategoryModel>>() {
            override fun onReceived(value: List<CategoryModel>) {
                hideLoading()
                list.adapter = CategoryAdapter(value, object : BaseClickHandler<CategoryModel> {
                    override fun onItemClick(item: CategoryModel) {
                        startActivity(navigator.getTrainingDetailIntent(item.id, null))
                    }
                }, object : SubcategoryClickListener {
                    override fun onSubcategoryClick(category: CategoryModel, subcategory: SubcategoryModel) {
                        startActivity(navigator.getTrainingDetailIntent(category.id, subcategory.id))
                    }
                })
            }
        })
    }
}
