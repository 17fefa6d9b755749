/*
 * Binds a layout whose only view is a TextView, exposed as tvEmpty. There are no variables or
 * observed fields, so a rebind only clears the dirty flags. The constructor collects the view,
 * tags the root and schedules the first rebind.
 */
package com.midatix.zappbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
/**
 * Binding for R.layout.layout_empty_text, whose root is the empty-list text.
 */
public class LayoutEmptyTextBindingImpl extends androidx.databinding.ViewDataBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.TextView tvEmpty;

    public LayoutEmptyTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the one tagged view, the root TextView, into bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    public LayoutEmptyTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0);
        this.tvEmpty = (android.widget.TextView) bindings[0];
        this.tvEmpty.setTag(null);
        // Links the root view to this binding, so the binding can be found from the view.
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
        // No variables exist, so every id is reported as unknown.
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
     * All bits are set, so hasPendingBindings is true until the first executeBindings;
     * invalidateAll later sets only bit 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
