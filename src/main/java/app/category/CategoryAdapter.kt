/*
 * Binds each category row of a RecyclerView list through data binding and puts a three-column grid
 * of subcategories inside it. The category list is passed to the constructor and stored in the
 * base class's data property. Taps on a category row go to clickHandler. Taps on a subcategory go
 * to subcategoryClickHandler, which is passed to each nested SubcategoryAdapter.
 */
package app.category

import androidx.recyclerview.widget.GridLayoutManager
import com.galsato.contono.R
import app.databinding2.CategoryBinding
import com.galsato.contono.domain.model.CategoryModel
import com.midatix.zappbase.BR
import com.midatix.zappbase.app.ui.listener.BaseClickHandler
import com.midatix.zappbase.app.ui.recyclerview.adapter.BaseAdapter
import com.midatix.zappbase.app.ui.recyclerview.adapter.BaseDiffAdapter

class CategoryAdapter(data: List<CategoryModel>, val clickHandler: BaseClickHandler<CategoryModel>, private val subcategoryClickHandler: SubcategoryClickListener) :
    BaseDiffAdapter<BaseAdapter.BaseViewHolder, CategoryModel>() {

    init {
        // The base class reads this data property, so the list passed in is the one that gets
        // bound.
        this.data = data
    }

    override fun getLayout(position: Int): Int {
        return R.layout.item_category
    }

    override fun onBindViewHolder(holder: BaseAdapter.BaseViewHolder, position: Int) {
        val item = data[position]
        // data binding variable ids
        holder.binding.setVariable(BR.item, item)
        holder.binding.setVariable(BR.handler, clickHandler)
        
        // When subcategories is null, the row keeps no nested adapter.
        (holder.binding as CategoryBinding).subcategories.adapter = null
        // A new SubcategoryAdapter and grid manager are built on every bind. The adapter gets a
        // mutable copy of the list and the parent item it belongs to.
        item.subcategories?.let { subcategories ->
            val subCategoryAdapter = SubcategoryAdapter(subcategories.toMutableList(), item, subcategoryClickHandler)
            (holder.binding as CategoryBinding).subcategories.adapter = subCategoryAdapter
            (holder.binding as CategoryBinding).subcategories.layoutManager = GridLayoutManager(holder.binding.root.context, 3)
        }
    }
}
