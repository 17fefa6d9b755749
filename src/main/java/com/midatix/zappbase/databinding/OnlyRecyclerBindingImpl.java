/*
 * Concrete binding for the recycler-only layout. The public constructor maps the inflated views
 * into a two-slot array, and the second constructor casts them into fields and tags the root. The
 * dirty-flag methods keep the data binding rebind cycle running although the layout binds no
 * expressions: invalidateAll sets a flag and requests a rebind, executeBindings later clears it,
 * and hasPendingBindings is true only in between.
 */
package com.midatix.zappbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.midatix.zappbase.R;

/**
 * Binding for R.layout.only_recycler: slot 0 is the root frame, 1 the recyclerview.
 */
public class OnlyRecyclerBindingImpl extends OnlyRecyclerBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with this id goes to slot 1 and the root to slot 0, so mapBindings is asked for
        // two slots.
        sViewsWithIds.put(R.id.recyclerview, 1);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public OnlyRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    public OnlyRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the root carried while views were mapped; setRootTag then links the root
        // back to this binding, which is what lets DataBindingUtil.bind return this same binding
        // later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No bound expressions: a rebind only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with the single bit
     * 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
