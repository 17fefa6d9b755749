/*
 * RecyclerView adapter whose items choose their own layout: each item's layout id serves as the
 * view type and is inflated by the base adapter. Binding sets the item and the shared click
 * handler as data-binding variables, so every row layout must declare both variables.
 */
package com.midatix.zappbase.app.ui.recyclerview.adapter;

import com.midatix.zappbase.BR;
import com.midatix.zappbase.app.ui.listener.BaseClickHandler;
import com.midatix.zappbase.domain.model.ItemViewable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class AutoAdapter<T extends ItemViewable> extends BaseDiffAdapter<BaseAdapter.BaseViewHolder, T>
{
    public final BaseClickHandler<T> clickHandler;

    public AutoAdapter(BaseClickHandler<T> clickHandler)
    {
        this.clickHandler = clickHandler;
    }

    // Default-argument constructor: bit 0 of the mask means the click handler was omitted.
    public AutoAdapter(BaseClickHandler handler, int mask, DefaultConstructorMarker marker)
    {
        // Example: mask 1 ignores the passed handler and stores null; mask 0 keeps the handler.
        this((mask & 1) != 0 ? null : handler);
    }

    public AutoAdapter()
    {
        // Delegates with mask 1, so the no-argument adapter has a null click handler.
        this(null, 1, null);
    }

    public final BaseClickHandler<T> getClickHandler()
    {
        return clickHandler;
    }

    @Override
    public int getItemViewType(int position)
    {
        // The returned value is a layout resource id, which getLayout passes through unchanged for
        // inflation.
        return getData().get(position).getLayout();
    }

    @Override
    public int getLayout(int viewType)
    {
        return viewType;
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, int position)
    {
        // Variables are set without executePendingBindings, so the binding applies them on its
        // next frame.
        holder.getBinding().setVariable(BR.item, getData().get(position));
        holder.getBinding().setVariable(BR.clickHandler, clickHandler);
    }
}
