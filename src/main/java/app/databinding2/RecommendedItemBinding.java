/*
 * Each setter stores its value, ORs a dirty bit into mDirtyFlags under the lock and asks for a
 * rebind. executeBindings then takes and clears the bits, and each view is updated only when the
 * bits match its mask. The click listener is attached once, on a full rebind, and reads
 * mClickHandler and mItem only when a click arrives. So a later setItem changes what a click sends
 * without attaching the listener again.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.generated.callback.ClickCallback;
import com.midatix.zappbase.BR;

/**
 * Content card binding: shows item cover and name and forwards root clicks with the current item
 * to clickHandler.
 */
public class RecommendedItemBinding extends ContentBindingBase implements ClickCallback.Listener {
    /**
     * Both null: no included layouts and no views found only by id, so mapBindings fills all three
     * slots from the layout's binding tags.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView titleView;
    // listeners
    public final android.view.View.OnClickListener clickListener;
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    public long mDirtyFlags = -1L;
    public RecommendedItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: root layout (0), image view (1), titleView (2); no id lookups are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RecommendedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0: no LiveData or observable is registered, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            );
        // Clearing the tags that mapBindings used keeps these views from being taken for unbound
        // layout roots later.
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        // Ties the root view to this binding, so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        this.clickListener = new ClickCallback(this, 1);
        // Runs last, after every view field is assigned, so the first rebind never meets a null
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x6 mask, so a full rebind refreshes both views and the
                // listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x1 from setClickHandler, even though executeBindings does
            // no work for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable is not part of this layout;
        // a value of the wrong type fails the cast with ClassCastException.
        if (BR.handler == variableId) {
            setClickHandler((com.midatix.zappbase.app.ui.listener.BaseClickHandler) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.galsato.contono.domain.model.ContentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(com.midatix.zappbase.app.ui.listener.BaseClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // 0x1 matches no mask in executeBindings; clickHandler is only read when a click
            // happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setItem(com.galsato.contono.domain.model.ContentModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask but outside 0x4. An item change refreshes the image
            // and the title and leaves the listener as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local, so the cover, the url and the name all come from the
        // same object even if setItem runs during the pass.
        com.galsato.contono.domain.model.ContentModel item = mItem;
        com.galsato.contono.domain.model.ImageModel itemCover = null;
        java.lang.String itemName = null;
        java.lang.String itemCoverUrl = null;

        // Example: after only setItem, dirtyFlags is 0x2. 0x2 & 0x6 is 2, so both views are
        // rewritten, and 0x2 & 0x4 is 0, so the listener is skipped.
        if ((dirtyFlags & 0x6L) != 0) {


            // A missing item leaves itemCover null, so the url stays null as well.
            if (item != null) {
                // read item.cover
                itemCover = item.getCover();
                // read item.name
                itemName = item.getName();
            }


            if (itemCover != null) {
                // read item.cover.url
                itemCoverUrl = itemCover.getUrl();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null url and a null name are passed straight to the image loader and setText.
            com.midatix.zappbase.app.ext.ImageViewExtKt.loadUrlImage(this.imageView, itemCoverUrl, 0, false, false, null, false, null, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // One attachment is enough because clickListener never changes and looks up its
            // handler and item lazily.
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.midatix.zappbase.app.ui.listener.BaseClickHandler clickHandler = mClickHandler;
        // item
        com.galsato.contono.domain.model.ContentModel item = mItem;



        // Reads handler and item at click time; with no handler nothing is called, and item may
        // still be null.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


                // The handler gets the item current at click time, which may differ from the item
                // that was bound when the listener was attached.
                clickHandler.onItemClick(item);
        }
    }
}
