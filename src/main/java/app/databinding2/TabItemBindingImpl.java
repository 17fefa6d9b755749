/*
 * Binds one bottom-bar tab. Its icon and title come from a MainTab item, and its selected state
 * and text color depend on whether that item is the one held by a MutableLiveData. A click passes
 * the item to the option listener. The live data is observed as local field 0 and sets bit 0x1 on
 * change; the item sets 0x2, the listener 0x4, and 0x8 marks a full rebind. executeBindings
 * combines these bits into masks so only views that depend on a changed variable are updated.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.databinding.generated.callback.ClickCallback;
import app.navigation.MainTab;
import com.galsato.contono.app.ui.main.MainActivity.OptionClickListener;
import com.midatix.zappbase.BR;
import com.midatix.zappbase.R;
import com.midatix.zappbase.app.ext.TextViewExtKt;
import com.midatix.zappbase.app.ext.ViewExtKt;

public class TabItemBindingImpl extends ItemBottombarBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-mapped views: both the root layout and the tab text are tagged and found by
     * mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tabView;
    // listeners
    @Nullable
    public final View.OnClickListener tabClickListener;

    // dirty flag
    public  long mDirtyFlags = -1L;
    public TabItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout and the tab text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public TabItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the selected-tab live data. The views are stored below rather
        // than passed to the superclass.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabView = (TextView) bindings[1];
        this.tabView.setTag(null);
        setRootTag(root);
        // listeners
        tabClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Returns false for other ids. BR.selected carries the live data, not a boolean.
        if (BR.item == variableId) {
            setItem((MainTab) variable);
        }
        else if (BR.clickHandler == variableId) {
            setListener((OptionClickListener) variable);
        }
        else if (BR.selected == variableId) {
            setItemLive((MutableLiveData<MainTab>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MainTab TabModel) {
        this.mItem = TabModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable OptionClickListener ClickHandler) {
        this.mListener = ClickHandler;
        synchronized(this) {
            // Bit 0x4 is in no mask in executeBindings, because the listener is read at click
            // time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setItemLive(@Nullable MutableLiveData<MainTab> ItemLive) {
        // Replaces any earlier registration for field 0, so only this live data's changes reach
        // onFieldChange.
        updateLiveDataRegistration(0, ItemLive);
        this.mItemLive = ItemLive;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTabLiveDataChanged((MutableLiveData<MainTab>) object, fieldId);
        }
        return false;
    }
    public final boolean onTabLiveDataChanged(MutableLiveData<MainTab> TabLiveData, int fieldId) {
        switch (fieldId) {
            // A change marks the selection bit and returns true so a rebind follows.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        MainTab tabLiveDataValueTabModel = null;
        int tabModelTitleRes = 0;
        boolean tabModelIsSelected = false;
        int tabModelIconRes = 0;
        int textColor = 0;
        MainTab tabModel = mItem;
        MutableLiveData<MainTab> tabLiveData = mItemLive;

        // Mask 0xb covers live data, item or full rebind, meaning anything that can change the
        // selection.
        if ((dirtyFlags & 0xbL) != 0) {
                // Mask 0xa covers item or full rebind. Example: a live-data-only change (0x1)
                // skips this, and the later 0xa check also skips applying icon and title.
                if (((dirtyFlags & 0xaL) != 0)) {
                    if (tabModel != null) {
                        // read tab.model.iconRes
                        tabModelIconRes = tabModel.getIconRes();
                        // read tab.model.titleRes
                        tabModelTitleRes = tabModel.getTitleRes();
                    }
                }


                if (tabLiveData != null) {
                    // read tab.liveData.value
                    tabLiveDataValueTabModel = tabLiveData.getValue();
                }


                // the tab is selected when it is the one held by the live data
                tabModelIsSelected = tabModel == tabLiveDataValueTabModel;
            if((dirtyFlags & 0xbL) != 0) {
                if(tabModelIsSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // Selected tabs use color0 and others color7. Selection is a reference comparison:
                // a live data value that is the same MainTab instance as mItem gives true, while
                // an equal but distinct instance gives false. Both being null also gives true.
                textColor = ViewDataBinding.getColorFromResource(tabView, tabModelIsSelected ? R.color.color0 : com.galsato.contono.R.color.color7);
        }
            // Selection state and color are applied together whenever either side of the
            // comparison may have changed.
            if ((0xbL & dirtyFlags) != 0) {
                ViewExtKt.setSelected(this.tabView, tabModelIsSelected);
                this.tabView.setTextColor(textColor);
            }
            if ((dirtyFlags & 0x8L) != 0) {
                // The listener is attached once, on a full rebind.
                this.tabView.setOnClickListener(tabClickListener);
            }
            if ((0xaL & dirtyFlags) != 0) {
                // With a null item, both resource ids stay 0 when passed to these extensions.
                TextViewExtKt.setDrawableTop(this.tabView, tabModelIconRes);
                TextViewExtKt.setText(this.tabView, tabModelTitleRes);
            }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // tab.model
        MainTab tabModel = mItem;
        // clickHandler
        OptionClickListener clickHandler = mListener;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler != null
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            // The item is read at click time and may be null; with no listener set, the click is
            // ignored.
            clickHandler.onOptionClick(tabModel);
        }
    }
}
