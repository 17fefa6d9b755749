/*
 * Binds a title string to a single text view and forwards clicks on that view to a click handler.
 * Each setter stores its variable, sets a dirty bit and requests a rebind; executeBindings then
 * writes the text and, on a full rebind, attaches the click listener. The mDirtyFlags bits are 0x1
 * for the handler, 0x2 for the title and 0x4 for a full rebind. The click path reads mTitle and
 * mClickHandler when the click happens, so later setter calls take effect without reattaching the
 * listener.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.generated.callback.ClickCallback;
import com.midatix.zappbase.BR;

public class TitleBinding extends TitleBindingBase implements ClickCallback.Listener {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView titleView;
    // listeners
    public final android.view.View.OnClickListener clickListener;
    public long mDirtyFlags = -1L;
    public TitleBinding(DataBindingComponent bindingComponent, View root) {
        // One slot: the text view is also the layout root, so no view ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public TitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.titleView = (android.widget.TextView) bindings[0];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setClickHandler((com.midatix.zappbase.app.ui.listener.BaseClickHandler) variable);
        }
        else if (BR.item == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(com.midatix.zappbase.app.ui.listener.BaseClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // The handler bit triggers no view update in executeBindings, because the handler is
            // only read at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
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
        java.lang.String title = mTitle;

        // 0x6 covers a title change or a full rebind; a change to the handler alone (0x1) skips
        // both blocks.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        // The listener, created with source id 1, is attached only on a full rebind, starting with
        // the one the constructor requests.
        if ((dirtyFlags & 0x4L) != 0) {

            this.titleView.setOnClickListener(clickListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // title
        java.lang.String title = mTitle;
        // clickHandler
        com.midatix.zappbase.app.ui.listener.BaseClickHandler clickHandler = mClickHandler;



        // With no handler set, the click is dropped; a null title is passed to onItemClick
        // unchanged.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


                clickHandler.onItemClick(title);
        }
    }
}
