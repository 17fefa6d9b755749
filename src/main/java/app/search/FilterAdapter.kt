/*
 * Shows a header row followed by one row for each filter category, in the TreeMap's key order. The
 * filters LiveData counts how many categories have a selected filter. The header binds to that
 * count, so setFilter and replaceFilters both update it along with data.
 */
package app.search

import androidx.lifecycle.MutableLiveData
import com.galsato.contono.R
import com.midatix.zappbase.BR
import com.midatix.zappbase.app.ui.recyclerview.adapter.BaseAdapter
import app.content.model.FilterCategory
import app.content.model.FilterContent
import java.util.TreeMap

class FilterAdapter(var data: TreeMap<FilterCategory, FilterContent>,
                    val handler: FilterCallback) :
        BaseAdapter<BaseAdapter.BaseViewHolder>() {

    val filters = MutableLiveData(0)

    fun setFilter(filterType : FilterCategory, filterContent: FilterContent) {
        // The count changes only when a selection appears or disappears. For example, with a count
        // of 2, clearing a selected category gives 1, while swapping one selection for another
        // keeps 2.
        var changeSize = filters.value ?: 0

        if (data[filterType]?.selectedFilter != null && filterContent.selectedFilter == null) {
            changeSize--
        } else if (data[filterType]?.selectedFilter == null && filterContent.selectedFilter != null) {
            changeSize++
        }

        filters.value = changeSize

        // This write comes after the comparison, because the comparison must read the category's
        // previous entry.
        data[filterType] = filterContent

        // position 0 is the header
        notifyItemChanged(data.keys.indexOf(filterType) + 1)
    }

    fun replaceFilters(newData: TreeMap<FilterCategory, FilterContent>) {
        data.clear()
        data.putAll(newData)

        // The count is rebuilt from scratch by counting every entry in newData whose
        // selectedFilter is non-null.
        var count = 0
        newData.forEach{
            if (it.value.selectedFilter != null) {
                count++
            }
        }

        filters.value = count

        notifyDataSetChanged()
    }

    override fun getLayout(position: Int): Int {
        return position
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is the layout resource id itself, and only position 0 gets the header
        // layout.
        return if (position == 0) R.layout.filter_header else R.layout.item_filter
    }

    override fun getItemCount(): Int {
        // the header row comes before the filters
        return data.size + 1
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // data binding variable ids
        if (position == 0) {
            holder.binding.setVariable(BR.item, filters)
        } else {
            // Keys and values come out in the same sorted order, so the same index pairs each
            // content with its category. For example, position 1 maps to index 0, the first entry.
            val item = data.values.toTypedArray()[position - 1]
            val key = data.keys.toTypedArray()[position - 1]
            holder.binding.setVariable(BR.item, item)
            holder.binding.setVariable(BR.filterType, key)
            holder.binding.setVariable(BR.handler, handler)
        }
    }
}
