/*
 * Binds a toolbar: the title LiveData's value is shown in the text view at index 2, and clicks on
 * the image at index 1 call the handler's onBackPressed. setTitle registers the LiveData in
 * observer slot 0, so title changes set bit 0x1 and trigger a rebind. invalidateAll sets 0x4,
 * which installs the click listener and refreshes the title. executeBindings takes and clears the
 * bit mask under lock and updates only what those bits select.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.galsato.contono.R;
import app.databinding.generated.callback.ClickCallback;
import app.ui.base.ToolbarActivity.BackPressHandler;
import com.midatix.zappbase.BR;

public class ToolbarLayoutBindingImpl extends ToolbarLayoutBinding implements ClickCallback.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with no binding expression, looked up by id: toolbar at slot 3 and lContainer at
        // slot 4.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.lContainer, 4);
    }
    public final ImageView mboundView1;
    public final TextView mboundView2;
    public final View.OnClickListener mCallback2;

    public ToolbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ToolbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, stored as container. Slot 4 is passed in as
        // flContainerToolbar.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[3]
            );
        this.container.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback2 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and is part of the 0x5 title mask.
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
        // BR.handler and BR.title map to the two setters. Any other id returns false.
        if (BR.handler == variableId) {
            setClickHandler((BackPressHandler) variable);
        }
        else if (BR.title == variableId) {
            setTitle((MutableLiveData<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(BackPressHandler ClickHandler) {
        // Bit 0x2 is never tested in executeBindings, because the handler is read at click time.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setTitle(MutableLiveData<String> Title) {
        // Uses slot 0, matching onChangeTitle and bit 0x1.
        updateLiveDataRegistration(0, Title);
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitle(MutableLiveData<String> Title, int fieldId) {
        // BR._all marks a LiveData value change, and returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        // Stays null when no title LiveData is set or its value is null. That null is then passed
        // to setText.
        Object titleGet = null;
        MutableLiveData<String> title = mTitle;

        if ((dirtyFlags & 0x5L) != 0) {
                if (title != null) {
                    // read title.get()
                    titleGet = title.getValue();
                }
        }
        // The listener does not depend on any variable, so it is set only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, (CharSequence)titleGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        BackPressHandler clickHandler = mClickHandler;

        // Only one callback exists, so sourceId is not checked. Without a handler, the click does
        // nothing.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.onBackPressed();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
