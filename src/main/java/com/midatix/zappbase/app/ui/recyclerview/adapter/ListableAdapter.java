/*
 * Adapter for a dialog's list of Listable items, each row bound through the dialog_listable_item
 * data-binding layout. A row's ClickHandler forwards the clicked item to the listener given at
 * construction.
 */
package com.midatix.zappbase.app.ui.recyclerview.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.midatix.zappbase.R;
import com.midatix.zappbase.databinding.DialogListableItemBinding;
import com.midatix.zappbase.domain.model.Listable;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListableAdapter extends RecyclerView.Adapter<ListableAdapter.ListableViewHolder>
{
    public final Function1<Listable, Unit> listener;
    /**
     * Callers fill this list directly through getListables; nothing here notifies RecyclerView, so
     * they must call a notify method after changing it.
     */
    public final ArrayList<Listable> listables;

    public ListableAdapter(Function1<? super Listable, Unit> listener)
    {
        // Unchecked cast of the wildcard type; a function accepting any supertype of Listable can
        // accept a Listable.
        this.listener = (Function1<Listable, Unit>) listener;
        listables = new ArrayList<>();
    }

    @Override
    public int getItemCount()
    {
        return listables.size();
    }

    public final ArrayList<Listable> getListables()
    {
        return listables;
    }

    @Override
    public void onBindViewHolder(ListableViewHolder holder, int position)
    {
        holder.bind(listables.get(position));
    }

    @Override
    public ListableViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        DialogListableItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.dialog_listable_item, parent, false
        );
        return new ListableViewHolder(binding);
    }

    public final class ListableViewHolder extends RecyclerView.ViewHolder
    {
        public final DialogListableItemBinding binding;

        public ListableViewHolder(DialogListableItemBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(Listable listable)
        {
            binding.setItem(listable);
            // A new handler is created on every bind, though all handlers forward to the same
            // listener.
            binding.setClickHandler(new ClickHandler());
            // Forces the bindings to apply now, so a recycled row shows its new item before it is
            // measured and drawn.
            binding.executePendingBindings();
        }
    }

    public final class ClickHandler
    {
        public final void onListableClick(Listable listable)
        {
            // The listener receives the item passed in by the layout, not a position, so it stays
            // correct after the list changes.
            listener.invoke(listable);
        }
    }
}
