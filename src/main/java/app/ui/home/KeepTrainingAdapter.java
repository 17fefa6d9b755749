/*
 * Feeds a diff-based RecyclerView list of content items that a user has partly watched. Every row
 * uses the same keep-training layout and gets two data-binding variables: the item and a shared
 * click handler.
 */
package app.ui.home;

import com.galsato.contono.R;
import com.galsato.contono.domain.model.ContentModel;
import com.midatix.zappbase.BR;
import com.midatix.zappbase.app.ui.listener.BaseClickHandler;
import com.midatix.zappbase.app.ui.recyclerview.adapter.BaseAdapter;
import com.midatix.zappbase.app.ui.recyclerview.adapter.BaseDiffAdapter;

import java.util.List;

public final class KeepTrainingAdapter
        extends BaseDiffAdapter<BaseAdapter.BaseViewHolder, ContentModel> {
    /**
     * Kept as a plain reference: setData swaps the list without copying it.
     */
    public List<ContentModel> data;
    public final BaseClickHandler<ContentModel> clickHandler;

    @Override
    public List<ContentModel> getData() {
        return data;
    }

    @Override
    public void setData(List<ContentModel> list) {
        data = list;
    }

    public KeepTrainingAdapter(List<ContentModel> data, BaseClickHandler<ContentModel> clickHandler) {
        this.data = data;
        this.clickHandler = clickHandler;
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, int position) {
        // Binding runs by position against getData, so the list must hold an element at every
        // position the base adapter requests.
        ContentModel content = getData().get(position);
        holder.getBinding().setVariable(BR.item, content);
        holder.getBinding().setVariable(BR.handler, clickHandler);
    }

    @Override
    public int getLayout(int position) {
        // The position is ignored; every row uses the same layout.
        return R.layout.item_keep_training;
    }
}
