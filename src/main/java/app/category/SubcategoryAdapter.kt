/*
 * Lists the subcategories of a single category, inflating item_subcategory for every row and
 * binding the subcategory, the shared category and the click listener as data binding variables.
 */
package app.category

import com.galsato.contono.R
import com.galsato.contono.domain.model.CategoryModel
import com.galsato.contono.domain.model.SubcategoryModel
import com.midatix.zappbase.BR
import com.midatix.zappbase.app.ui.recyclerview.adapter.BaseAdapter

/**
 * The subcategory tiles of one category, one item_subcategory each.
 */
class SubcategoryAdapter(val items: List<SubcategoryModel>, val category: CategoryModel, val clickHandler: SubcategoryClickListener) :
    BaseAdapter<BaseAdapter.BaseViewHolder>() {

    override fun getLayout(viewType: Int): Int = R.layout.item_subcategory

    override fun getItemCount(): Int = items.size

    /**
     * The category and handler are the same for every row, so only item changes with position.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // data binding variable ids
        holder.binding.setVariable(BR.item, items[position])
        holder.binding.setVariable(BR.category, category)
        holder.binding.setVariable(BR.handler, clickHandler)
    }
}
