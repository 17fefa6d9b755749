/*
 * Binds personal trainer rows and draws each trainer's rating as star views added to
 * specialtiesLayout. Rows are recycled, so the layout is emptied before stars are added. Otherwise
 * stars from an earlier trainer would build up.
 */
package app.trainer

import android.view.View
import com.galsato.contono.R
import app.databinding2.PersonalTrainerItemBinding
import com.galsato.contono.domain.model.PersonalTrainerModel
import com.midatix.zappbase.BR
import com.midatix.zappbase.app.ui.listener.BaseClickHandler
import com.midatix.zappbase.app.ui.recyclerview.adapter.BaseAdapter
import com.midatix.zappbase.app.ui.recyclerview.adapter.BaseDiffAdapter

class TrainerAdapter(data: List<PersonalTrainerModel>, val clickHandler: BaseClickHandler<PersonalTrainerModel>) :
    BaseDiffAdapter<BaseAdapter.BaseViewHolder, PersonalTrainerModel>() {
    init { this.data = data }

    override fun getLayout(position: Int): Int {
        return R.layout.item_trainer
    }

    override fun onBindViewHolder(holder: BaseAdapter.BaseViewHolder, position: Int) {
        val item = data[position]
        // data binding variable ids
        holder.binding.setVariable(BR.item, item)
        holder.binding.setVariable(BR.handler, clickHandler)
        val rating=item.rating
        (holder.binding as PersonalTrainerItemBinding).specialtiesLayout.removeAllViews()
        rating?.let {
            // A rating that converts to 0 or less makes the range 1..int empty, so no stars are
            // drawn. A null rating also leaves the layout empty.
            val int=it.toInt()
            // one star view per rating point
            for (i in 1..int) {
                // Passing specialtiesLayout as the root makes View.inflate attach each new star to
                // it.
                View.inflate((holder.binding as PersonalTrainerItemBinding).root.context, R.layout.item_star, (holder.binding as PersonalTrainerItemBinding).specialtiesLayout)
            }
        }
    }
}
