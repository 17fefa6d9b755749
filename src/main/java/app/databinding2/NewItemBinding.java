/*
 * Fills a card from a ContentModel: the cover URL goes to thumbnail through loadUrlImage and the
 * name goes to titleView. setItem and setClickHandler store their value, set bit 0x2 or 0x1 and
 * request a rebind. executeBindings takes and clears the bits under the lock, refreshes the views
 * for mask 0x6, and attaches the root click listener only on a full rebind (0x4). That listener is
 * a ClickCallback with id 1, which leads to _internalCallbackOnClick.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.generated.callback.ClickCallback;
import com.midatix.zappbase.BR;

/**
 * Binds a content card: cover image and name come from item, and root clicks go to clickHandler
 * along with the current item.
 */
public class NewItemBinding extends AbstractCardItemBinding implements ClickCallback.Listener {
    /**
     * No included layouts.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener clickListener;
    /**
     * Bit 0x1 is the handler, 0x2 the item and 0x4 a full rebind. Everything starts dirty until
     * the constructor's invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;
    public NewItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: root layout (0), thumbnail (1), titleView (2); sViewsWithIds is null
        // because no view needs an id lookup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public NewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags left by mapBindings.
        this.thumbnail.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickCallback(this, 1);
        // The first pass loads the image and text and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x6 mask, so a full rebind reloads the image and text and
                // reattaches the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This also reports the handler-only bit 0x1, although no view depends on it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setClickHandler((com.midatix.zappbase.app.ui.listener.BaseClickHandler) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.galsato.contono.domain.model.ContentModel) variable);
        }
        else {
            // Unknown ids return false, and no state changes.
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(com.midatix.zappbase.app.ui.listener.BaseClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 is checked by no mask in executeBindings; the handler is read only when a
            // click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setItem(com.galsato.contono.domain.model.ContentModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0x6, so the next pass reloads the image and text.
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
            // Clearing under the lock means bits set while this pass runs cause another pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        // The item is read once, so the image and title come from the same instance.
        com.galsato.contono.domain.model.ContentModel item = mItem;
        com.galsato.contono.domain.model.ImageModel itemCover = null;
        java.lang.String itemName = null;
        java.lang.String itemCoverUrl = null;

        if ((dirtyFlags & 0x6L) != 0) {


            // A null item or null cover leaves name or url null, and those nulls go to setText and
            // loadUrlImage unchanged.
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

            // Runs on an item change (0x2) or a full rebind (0x4).
            com.midatix.zappbase.app.ext.ImageViewExtKt.loadUrlImage(this.thumbnail, itemCoverUrl, 0, false, false, null, false, null, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The same listener instance is reattached on every full rebind.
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



        // Handler and item are read at click time, so the last set values win; with no handler the
        // click does nothing, and item may be null.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


                clickHandler.onItemClick(item);
        }
    }
}
