/*
 * Concrete binding for activity_base. It maps the inflated view tree into an array, keeps the root
 * RelativeLayout and the binding of the included frame_progressbar layout, and forwards lifecycle,
 * invalidation and execution to that child binding. The layout declares no variables and observes
 * nothing, so its own dirty state is the single bit 0x1, and executeBindings only clears it and
 * then runs the child.
 */
package com.midatix.zappbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midatix.zappbase.R;

public class ActivityBaseBindingImpl extends ActivityBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the included progress bar binding, and 2 flContainerBase,
        // found by id; mapBindings fills the array from these two tables.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"frame_progressbar"},
            new int[] {1},
            new int[] {R.layout.frame_progressbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flContainerBase, 2);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView01;
    @NonNull
    public final com.midatix.zappbase.databinding.FrameProgressbarBinding mboundView0;

    public ActivityBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the three-slot array, and the other constructor casts each slot to
        // its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (com.midatix.zappbase.databinding.FrameProgressbarBinding) bindings[1];
        // Links the included binding as a child, so it follows this binding's rebinds.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag that view mapping reads from the root.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views are bound before first use.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Marks the child dirty too, so that both redraw on the next pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same lifecycle owner, so any LiveData it observes follows the same
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work at once, after its own flags are cleared.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
