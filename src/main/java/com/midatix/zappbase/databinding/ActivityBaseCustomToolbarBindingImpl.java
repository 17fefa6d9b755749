/*
 * Concrete binding for the custom toolbar layout. Setters store a variable, set a dirty bit and
 * request a rebind, and an emission from the observed LiveData sets the same model bit through
 * onFieldChange. executeBindings then reads one ToolbarModel value and pushes the title, logo and
 * button visibility, the selection state and the images into the views. The bits are 0x1 for the
 * model, 0x2 for the click handler and 0x4 for full invalidation, while 0x8 to 0x40 are branch
 * bits used within a single pass. Clicks arrive through two callback objects and are handled in
 * _internalCallbackOnClick.
 */
package com.midatix.zappbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midatix.zappbase.BR;
import com.midatix.zappbase.R;
import com.midatix.zappbase.app.ui.context.ZappBaseCustomToolbarActivity.ToolbarModel;

public class ActivityBaseCustomToolbarBindingImpl extends ActivityBaseCustomToolbarBinding implements app.databinding.generated.callback.ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 root, 1 title, 2 logo, 3 back, 4 action button, 5 the included
        // progressbar_toolbar binding, and 6 and 7 the container and toolbar, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"progressbar_toolbar"},
            new int[] {5},
            new int[] {R.layout.progressbar_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flContainerBaseToolbar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView01;
    @NonNull
    public final com.midatix.zappbase.databinding.ProgressbarToolbarBinding mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityBaseCustomToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityBaseCustomToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the observed toolbar-model LiveData, which onFieldChange
        // switches on.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the marker tags that view mapping reads, on each view that has bound expressions.
        this.ivBack.setTag(null);
        this.ivButton.setTag(null);
        this.ivLogo.setTag(null);
        this.mboundView0 = (com.midatix.zappbase.databinding.ProgressbarToolbarBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new app.databinding.generated.callback.ClickCallback(this, 2);
        mCallback1 = new app.databinding.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but every later 0x5 test includes it, so a full invalidation
                // refreshes the model-driven views and also attaches the click listeners.
                mDirtyFlags = 0x4L;
        }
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes each BR id to its typed setter; for any other id it returns false, so the caller
        // knows this binding does not own that variable.
        if (BR.toolbarModel == variableId) {
            setToolbarModel((androidx.lifecycle.MutableLiveData<com.midatix.zappbase.app.ui.context.ZappBaseCustomToolbarActivity.ToolbarModel>) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.midatix.zappbase.app.ui.context.ZappBaseCustomToolbarActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.midatix.zappbase.app.ui.context.ZappBaseCustomToolbarActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // No part of executeBindings tests 0x2, because the handler is read at click time; the
            // rebind is still requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    public void setToolbarModel(@Nullable androidx.lifecycle.MutableLiveData<ToolbarModel> ToolbarModel) {
        // Registering in local field 0 moves the observer from the previous LiveData to this one,
        // so later value changes reach onFieldChange.
        updateLiveDataRegistration(0, ToolbarModel);
        this.mToolbarModel = ToolbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toolbarModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only observed field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarModel((androidx.lifecycle.MutableLiveData<ToolbarModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarModel(androidx.lifecycle.MutableLiveData<ToolbarModel> ToolbarModel, int fieldId) {
        // A LiveData value change is reported with BR._all, which marks the model dirty; any other
        // fieldId is ignored.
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
        // The flags are read and reset under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String toolbarModelGetTitle = null;
        boolean toolbarModelShowButton = false;
        java.lang.Integer toolbarModelGetIconButton = null;
        int androidxDatabindingViewDataBindingSafeUnboxToolbarModelButton = 0;
        ToolbarModel toolbarModelValue = null;
        boolean ivBackVisible = false;
        boolean toolbarModelShowLogo = false;
        boolean toolbarModelHideLogo = false;
        androidx.lifecycle.MutableLiveData<ToolbarModel> toolbarModel = mToolbarModel;
        boolean toolbarModelButtonSelected = false;
        android.graphics.drawable.Drawable toolbarModelGetCustomBackButtonIcon = null;
        boolean toolbarModelHasCustomBackIcon = false;
        android.graphics.drawable.Drawable ivBackDrawable = null;
        boolean toolbarModelShowBack = false;

        // 0x5 means the model changed (0x1) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
                if (toolbarModel != null) {
                    // read toolbarModel.getValue()
                    toolbarModelValue = toolbarModel.getValue();
                }

                // If the LiveData or its value is null, the defaults stay: no title, action button
                // hidden, logo hidden, no custom back icon and icon id 0.
                if (toolbarModelValue != null) {
                    // read toolbarModel.getValue().getShowButton()
                    toolbarModelShowButton = toolbarModelValue.getShowButton();
                    // read toolbarModel.getValue().isButtonSelected()
                    toolbarModelButtonSelected = toolbarModelValue.isButtonSelected();
                    // read toolbarModel.getValue().getCustomBackButtonIcon()
                    toolbarModelGetCustomBackButtonIcon = toolbarModelValue.getCustomBackButtonIcon();
                    // read toolbarModel.getValue().getTitle()
                    toolbarModelGetTitle = toolbarModelValue.getTitle();
                    // read toolbarModel.getValue().getIconButton()
                    toolbarModelGetIconButton = toolbarModelValue.getIconButton();
                    // read toolbarModel.getValue().getShowLogo()
                    toolbarModelShowLogo = toolbarModelValue.getShowLogo();
                }

                // read toolbarModel.getValue().getCustomBackButtonIcon() != null
                toolbarModelHasCustomBackIcon = toolbarModelGetCustomBackButtonIcon != null;
                // read ViewDataBinding.safeUnbox(toolbarModel.getValue().getIconButton())
                androidxDatabindingViewDataBindingSafeUnboxToolbarModelButton = androidx.databinding.ViewDataBinding.safeUnbox(toolbarModelGetIconButton);
                // read !toolbarModel.getValue().getShowLogo()
                toolbarModelHideLogo = !toolbarModelShowLogo;
            // 0x40 or 0x20 record whether a custom back icon exists, and 0x10 or 0x8 record
            // whether the logo is hidden; only 0x10 is tested again below.
            if((dirtyFlags & 0x5L) != 0) {
                if(toolbarModelHasCustomBackIcon) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(toolbarModelHideLogo) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // the back button state is only read while the logo is hidden
        if ((dirtyFlags & 0x10L) != 0) {
                // If the logo is shown, 0x10 is clear, so showBack is never read and stays false.
                if (toolbarModelValue != null) {
                    // read toolbarModel.getValue().getShowBack()
                    toolbarModelShowBack = toolbarModelValue.getShowBack();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // A custom drawable is used when present; otherwise the ic_back resource is loaded
            // through ivBack's context.
            ivBackDrawable = (toolbarModelHasCustomBackIcon) ? toolbarModelGetCustomBackButtonIcon : ViewDataBinding.getDrawableFromResource(ivBack, R.drawable.ic_back);
            // For example, showLogo false with showBack true makes the back view visible, while
            // showLogo true hides it whatever showBack says.
            ivBackVisible = (toolbarModelHideLogo) ? toolbarModelShowBack : false;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // registering callbacks
            this.ivBack.setOnClickListener(mCallback1);
            // Listeners are attached only on a full invalidation, because mCallback1 and
            // mCallback2 never change.
            this.ivButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                    // Every view update in this block uses the values computed above, so with no
                    // model value the title is set to null.
                    com.midatix.zappbase.app.ext.ViewExtKt.setVisibility(this.ivBack, ivBackVisible);
                    com.midatix.zappbase.app.ext.ImageViewExtKt.loadUrlImage(this.ivBack, ivBackDrawable, null, false, false, null, false, null, null, false);
                    com.midatix.zappbase.app.ext.ViewExtKt.setSelected(this.ivButton, toolbarModelButtonSelected);
                    com.midatix.zappbase.app.ext.ViewExtKt.setVisibility(this.ivButton, toolbarModelShowButton);
                    // The action icon is passed as a resource id, which is 0 when the model gives
                    // none, while the back icon is passed as a drawable.
                    com.midatix.zappbase.app.ext.ImageViewExtKt.loadUrlImage(this.ivButton, null, androidxDatabindingViewDataBindingSafeUnboxToolbarModelButton, false, false, null, false, null, null, false);
                    com.midatix.zappbase.app.ext.ViewExtKt.setVisibility(this.ivLogo, toolbarModelShowLogo);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, toolbarModelGetTitle);
        }
        // The included progress bar binding is run after this binding's own views are updated.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        com.midatix.zappbase.app.ui.context.ZappBaseCustomToolbarActivity.ClickHandler clickHandler = mClickHandler;
        // toolbarModel.getValue()
        ToolbarModel toolbarModelValue = null;
        androidx.lifecycle.MutableLiveData<ToolbarModel> toolbarModel = mToolbarModel;
        // toolbarModel != null
        boolean toolbarModelJavaLangObjectNull = false;
        // toolbarModel.getValue().getActionButton()
        kotlin.jvm.functions.Function0<kotlin.Unit> toolbarModelGetActionButton = null;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // toolbarModelValue != null
        boolean toolbarModelValueJavaLangObjectNull = false;
        // toolbarModel.getValue().getActionButton() != null
        boolean toolbarModelGetActionButtonJavaLangObjectNull = false;

        switch(sourceId) {
            // Action button: calls the model's actionButton function only when the LiveData, its
            // value and the function are all non-null; otherwise the click does nothing.
            case 2: {
                // toolbarModel != null
                toolbarModelJavaLangObjectNull = (toolbarModel) != (null);
                if (toolbarModelJavaLangObjectNull) {
                    // read toolbarModel.getValue()
                    toolbarModelValue = toolbarModel.getValue();
                    // read toolbarModel.getValue() != null
                    toolbarModelValueJavaLangObjectNull = (toolbarModelValue) != (null);
                    if (toolbarModelValueJavaLangObjectNull) {
                        // read toolbarModel.getValue().getActionButton()
                        toolbarModelGetActionButton = toolbarModelValue.getActionButton();
                        // read toolbarModel.getValue().getActionButton() != null
                        toolbarModelGetActionButtonJavaLangObjectNull = (toolbarModelGetActionButton) != (null);
                        if (toolbarModelGetActionButtonJavaLangObjectNull) {
                            // invoke actionButton callback function
                            toolbarModelGetActionButton.invoke();
                        }
                    }
                }
                break;
            }
            // Back view: calls onBackClick on the handler current at click time; with a null
            // handler the click does nothing.
            case 1: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                // if clickHandler != null
                if (clickHandlerJavaLangObjectNull) {
                    // invoke clickHandler.onBackClick()
                    clickHandler.onBackClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
