/*
 * Fills one list row from a Listable: text1 gets the item's string and a left drawable, both
 * resolved with the root view's context. Setters set a dirty bit and request a rebind;
 * executeBindings copies and clears the bits and updates only what changed. A click on text1
 * passes the item held at click time to the current ClickHandler.
 */
package com.midatix.zappbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midatix.zappbase.BR;

public class DialogListableItemBindingImpl extends DialogListableItemBinding implements app.databinding.generated.callback.ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views and no included layouts, so mapBindings fills just slot 0, the text
        // view, which is also the root.
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public DialogListableItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public DialogListableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.text1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new app.databinding.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means full rebind: it matches the 0x5 mask for the item and the 0x4
                // check for the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.midatix.zappbase.domain.model.Listable) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.midatix.zappbase.app.ui.recyclerview.adapter.ListableAdapter.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.midatix.zappbase.domain.model.Listable Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.midatix.zappbase.app.ui.recyclerview.adapter.ListableAdapter.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // No executeBindings check tests bit 0x2, because the handler is read only when a
            // click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable variable is registered here, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.midatix.zappbase.domain.model.Listable item = mItem;
        java.lang.String itemGetStringGetRootGetContext = null;
        android.graphics.drawable.Drawable itemGetIconGetRootGetContext = null;

        // Mask 0x5 is an item change or a full rebind; a null item leaves both values null, and
        // null is passed for the text and the drawable.
        if ((dirtyFlags & 0x5L) != 0) {



                // Both reads take the root view's context, which the item uses to build its text
                // and drawable.
                if (item != null) {
                    // read item.getIcon(getRoot().getContext())
                    itemGetIconGetRootGetContext = item.getIcon(getRoot().getContext());
                    // read item.getString(getRoot().getContext())
                    itemGetStringGetRootGetContext = item.getString(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.midatix.zappbase.app.ext.TextViewExtKt.setDrawableLeft(this.text1, itemGetIconGetRootGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1, itemGetStringGetRootGetContext);
        }
        // The listener is attached only on a full rebind, since mCallback3 does not change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.text1.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.midatix.zappbase.domain.model.Listable item = mItem;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.midatix.zappbase.app.ui.recyclerview.adapter.ListableAdapter.ClickHandler clickHandler = mClickHandler;


        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        // The item is read at click time and may be null if none was set; the handler receives it
        // as is, and without a handler the click is ignored.
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.onListableClick(item);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
