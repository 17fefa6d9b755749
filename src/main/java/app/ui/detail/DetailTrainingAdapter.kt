/*
 * Binds training content rows and shows each item's rating as star views added to the tags layout.
 * Rows are recycled, so the layout is cleared on each bind before new stars are added.
 */
package app.ui.detail

import android.view.View
import com.galsato.contono.R
import app.databinding2.ItemDetailTrainingBinding
import com.galsato.contono.domain.model.ContentModel
import com.midatix.zappbase.BR
import com.midatix.zappbase.app.ui.listener.BaseClickHandler
import com.midatix.zappbase.app.ui.recyclerview.adapter.BaseAdapter
import com.midatix.zappbase.app.ui.recyclerview.adapter.BaseDiffAdapter

class DetailTrainingAdapter(data: List<ContentModel>, val clickHandler: BaseClickHandler<ContentModel>) :
    BaseDiffAdapter<BaseAdapter.BaseViewHolder, ContentModel>() {
    init { this.data = data }

    override fun getLayout(position: Int): Int {
        return R.layout.item_detail_training
    }

    override fun onBindViewHolder(holder: BaseAdapter.BaseViewHolder, position: Int) {
        val item = data[position]
        // data binding variable ids
        holder.binding.setVariable(BR.item, item)
        holder.binding.setVariable(BR.handler, clickHandler)
        val rating=item.rating
        (holder.binding as ItemDetailTrainingBinding).tags.removeAllViews()
        rating?.let {
            // A converted rating of 3 adds three stars. A value of 0 or less gives an empty range
            // and no stars.
            val int=it.toInt()
            // one star view per rating point
            for (i in 1..int) {
                // Because tags is passed as the root, each star is attached to it right away.
                View.inflate(holder.binding.root.context, R.layout.item_star, (holder.binding as ItemDetailTrainingBinding).tags)
            }
        }
    }
}
