/*
 * Binds each recent search string, with the shared click handler, into an item_search row.
 */
package app.search

import com.galsato.contono.R
import com.midatix.zappbase.BR
import com.midatix.zappbase.app.ui.listener.BaseClickHandler
import com.midatix.zappbase.app.ui.recyclerview.adapter.BaseAdapter

/**
 * The recent searches, one item_search row each.
 */
class SearchItemAdapter(var sections: List<String>, val clickHandler: BaseClickHandler<String>) :
    BaseAdapter<BaseAdapter.BaseViewHolder>() {

    /**
     * The list is replaced as a whole and every row redrawn, since no item-level change is
     * computed.
     */
    fun updateData(items: List<String>) {
        sections = items
        notifyDataSetChanged()
    }

    override fun getLayout(viewType: Int): Int = R.layout.item_search

    override fun getItemCount(): Int = sections.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // data binding variable ids
        holder.binding.setVariable(BR.item, sections[position])
        holder.binding.setVariable(BR.handler, clickHandler)
    }
}
