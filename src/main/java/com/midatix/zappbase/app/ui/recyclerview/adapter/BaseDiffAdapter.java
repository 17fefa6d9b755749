/*
 * Adapter base holding a list of identifiable items and applying new lists through DiffUtil, so
 * RecyclerView receives fine-grained insert, remove, move and change notifications instead of a
 * full refresh. Rows count as the same when their ids match and as unchanged when the items are
 * equal.
 */
package com.midatix.zappbase.app.ui.recyclerview.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.midatix.zappbase.domain.model.Idable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class BaseDiffAdapter<T extends BaseAdapter.BaseViewHolder, K extends Idable> extends BaseAdapter<T>
{
    public List<K> data = new ArrayList<>();

    public List<K> getData()
    {
        return data;
    }

    public void setData(List<K> data)
    {
        // Replaces the list without notifying RecyclerView; callers that bypass update must notify
        // themselves.
        this.data = data;
    }

    @Override
    public int getItemCount()
    {
        return getData().size();
    }

    public void update(List<K> newItems)
    {
        // The diff is computed against the current list before it is replaced, since afterwards
        // old and new would be the same list.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new BaseDiffItems(newItems, getData()));
        // A copy is stored so later changes to the caller's list do not silently alter adapter
        // data; updates are dispatched only after the data is set, so counts match the new list.
        setData(new ArrayList<>(newItems));
        result.dispatchUpdatesTo(this);
    }

    public class BaseDiffItems extends DiffUtil.Callback
    {
        public final List<Idable> newItems;
        public final List<Idable> oldItems;

        public BaseDiffItems(List<? extends Idable> newItems, List<? extends Idable> oldItems)
        {
            this.newItems = (List<Idable>) newItems;
            this.oldItems = (List<Idable>) oldItems;
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition)
        {
            // Objects.equals treats two null ids as equal. Example: old [id1, id2], new [id2]
            // makes id2 the same item and id1 a removal.
            return Objects.equals(oldItems.get(oldItemPosition).getId(), newItems.get(newItemPosition).getId());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition)
        {
            // Called only for pairs whose ids already match; relies on the item's equals, so
            // identity equality would flag every new instance as changed.
            return Objects.equals(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
        }

        @Override
        public int getNewListSize()
        {
            return newItems.size();
        }

        @Override
        public int getOldListSize()
        {
            return oldItems.size();
        }
    }
}
