/*
 * Base RecyclerView adapter that inflates each row from the layout id a subclass maps from the
 * view type, wraps it in a data-bound view holder, and drives that holder's own lifecycle.
 * Attaching a row resumes its lifecycle and detaching pauses it, so LiveData bound in the layout
 * follows row visibility.
 */
package com.midatix.zappbase.app.ui.recyclerview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseAdapter<T extends BaseAdapter.BaseViewHolder> extends RecyclerView.Adapter<T>
{
    public <T extends BaseViewHolder> T getViewHolder(View v)
    {
        // Unchecked cast: subclasses that use a custom holder type must override this, or a
        // ClassCastException follows at the call site.
        return (T) new BaseViewHolder(v);
    }

    @Override
    public T onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView adds the view itself; parent is still passed
        // so layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayout(viewType), parent, false);
        return getViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(T holder)
    {
        super.onViewAttachedToWindow(holder);
        holder.onAttach();
    }

    @Override
    public void onViewDetachedFromWindow(T holder)
    {
        super.onViewDetachedFromWindow(holder);
        holder.onDetach();
    }

    public abstract int getLayout(int viewType);

    public static class BaseViewHolder extends RecyclerView.ViewHolder implements LifecycleOwner
    {
        public final ViewDataBinding binding;
        public LifecycleRegistry lifecycleRegistry;

        public BaseViewHolder(View v)
        {
            super(v);
            ViewDataBinding binding = DataBindingUtil.bind(v);
            // bind returns null when the inflated layout is not a data-binding layout, and the
            // holder cannot work without a binding.
            if (binding == null)
            {
                throw new NullPointerException();
            }
            this.binding = binding;
            lifecycleRegistry = new LifecycleRegistry(this);
            // The lifecycle reaches CREATED before becoming the binding's owner, so observers
            // added by the binding start from a valid state.
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            this.binding.setLifecycleOwner(this);
        }

        public final ViewDataBinding getBinding()
        {
            return binding;
        }

        @Override
        public Lifecycle getLifecycle()
        {
            return lifecycleRegistry;
        }

        public final void onAttach()
        {
            // From CREATED, LifecycleRegistry steps through STARTED to RESUMED, dispatching each
            // event in order.
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }

        public final void onDetach()
        {
            // ON_PAUSE moves the state back to STARTED, not CREATED, so the holder is never
            // destroyed here.
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
    }
}
