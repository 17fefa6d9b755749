/*
 * Keeps the dialog_custom views in step with three variables by recording which inputs changed in
 * a bit set and recomputing only the matching views. Each setter stores its value, ORs its bit
 * into mDirtyFlags and asks for a rebind. executeBindings later takes and clears the flags under
 * the lock, reads the model, derives texts, visibilities and the image, and writes them into the
 * views. The EditText is bound both ways: the observable's text is written in, and typed text
 * flows back through etFieldandroidTextAttrChanged. Clicks on the close, negative and positive
 * views are routed by id to the current click handler.
 */
package com.midatix.zappbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midatix.zappbase.BR;
import com.midatix.zappbase.R;

public class DialogCustomBindingImpl extends DialogCustomBinding implements app.databinding.generated.callback.ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, with their slots in the bindings
        // array; as the constructor's casts show, slot 10 is llDialogContent and slot 11 is
        // flDialog.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llDialogContent, 10);
        sViewsWithIds.put(R.id.flDialog, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound views without an id, judged by what executeBindings writes: slot 4 shows the icon or
     * image, slot 8 the negative button text and slot 9 the positive button text.
     */
    @NonNull
    public final android.widget.ImageView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    public DialogCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 12 view slots, indices 0 to 11, from the layout's tags and the id table,
        // then hands them to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public DialogCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable variables this binding listens to; it matches
        // localFieldId 0, which setText and onFieldChange use for mText.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each bound view's tag removes the marker used to find it during lookup.
        this.etField.setTag(null);
        this.ivClose.setTag(null);
        this.llButtons.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvDialog.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback6 = new app.databinding.generated.callback.ClickCallback(this, 3);
        mCallback5 = new app.databinding.generated.callback.ClickCallback(this, 2);
        mCallback4 = new app.databinding.generated.callback.ClickCallback(this, 1);
        // Ensures the first executeBindings fills every view and installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means full rebind: it passes both the 0x9 and 0xa checks in
                // executeBindings and alone opens the listener block, so one bit refreshes text,
                // model views and listeners. The field's initial all-ones value is replaced here.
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

    /**
     * Sets a variable by its BR id for code that binds generically; an unknown id changes nothing
     * and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.text == variableId) {
            setText((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.dialogModel == variableId) {
            setDialogModel((com.midatix.zappbase.app.ui.dialog.CustomDialog.CustomDialogModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.midatix.zappbase.app.ui.dialog.CustomDialog.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable androidx.databinding.ObservableField<java.lang.String> Text) {
        // Moves the listener in slot 0 from the previous observable to the new one, so later set()
        // calls on it reach onFieldChange.
        updateRegistration(0, Text);
        this.mText = Text;
        synchronized(this) {
            // Bit 0x1 reruns only the step that writes the text into the EditText; model-driven
            // views are left as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    @Override
    public void setDialogModel(@Nullable com.midatix.zappbase.app.ui.dialog.CustomDialog.CustomDialogModel DialogModel) {
        this.mDialogModel = DialogModel;
        synchronized(this) {
            // Bit 0x2 reruns every model-driven step, since each of those checks uses mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dialogModel);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.midatix.zappbase.app.ui.dialog.CustomDialog.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // No executeBindings check tests bit 0x4, because clicks read mClickHandler when they
            // happen rather than at bind time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the observable text, is registered; the returned boolean tells the caller
        // whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeText(androidx.databinding.ObservableField<java.lang.String> Text, int fieldId) {
        // Only whole-object changes count; ObservableField.set reports its change as BR._all, so
        // each effective set marks the text dirty.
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
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> text = mText;
        com.midatix.zappbase.app.ui.dialog.CustomDialog.CustomDialogModel dialogModel = mDialogModel;
        java.lang.String textGet = null;
        java.lang.String image = null;
        java.util.List<com.midatix.zappbase.domain.model.Listable> itemsOrNull = null;
        java.lang.String title = null;
        java.lang.Integer iconOrNull = null;
        java.lang.String etFieldHint = null;
        java.lang.String positiveButton = null;
        boolean enableEditText = false;
        java.lang.String messageOrNull = null;
        boolean cancelable = false;
        java.lang.String negativeButton = null;
        boolean itemsIsNull = false;
        boolean titleIsNull = false;
        boolean messageIsNull = false;
        boolean hasIcon = false;
        boolean hasImage = false;
        boolean isImageVisible = false;
        boolean isNegativeButtonVisible = false;
        int iconRes = 0;
        int rvDialogVisibility = 0;
        int etFieldVisibility = 0;
        int tvMessageVisibility = 0;
        int tvTitleVisibility = 0;
        int llButtonsVisibility = 0;

        // Mask 0x9 is a text change or a full rebind; with a null observable, textGet stays null
        // and null is written into the EditText.
        if ((dirtyFlags & 0x9L) != 0) {
                if (text != null) {
                    // read text.get()
                    textGet = text.get();
                }
        }
        // Mask 0xa is a model change or a full rebind. With a null model every read keeps its
        // default, so title and message become GONE, the EditText is GONE and the buttons show.
        if ((dirtyFlags & 0xaL) != 0) {
                if (dialogModel != null) {
                    // read dialogModel.image
                    image = dialogModel.getImage();
                    // read dialogModel.items
                    itemsOrNull = dialogModel.getItems();
                    // read dialogModel.title
                    title = dialogModel.getTitle();
                    // read dialogModel.icon
                    iconOrNull = dialogModel.getIcon();
                    // read dialogModel.editTextHint
                    etFieldHint = dialogModel.getEditTextHint();
                    // read dialogModel.positiveButton
                    positiveButton = dialogModel.getPositiveButton();
                    // read dialogModel.enableEditText
                    enableEditText = dialogModel.getEnableEditText();
                    // read dialogModel.cancelable
                    cancelable = dialogModel.getCancelable();
                    // read dialogModel.negativeButton
                    negativeButton = dialogModel.getNegativeButton();
                    // read dialogModel.message
                    messageOrNull = dialogModel.getMessage();
                }
                // These branch bits are set only in the local copy and record which side of each
                // condition this pass took.
                if((dirtyFlags & 0xaL) != 0) {
                    if(enableEditText) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // read (dialogModel.items == null)
                itemsIsNull = itemsOrNull == null;
                // read (dialogModel.title == null)
                titleIsNull = title == null;
                // read (dialogModel.icon != null)
                hasIcon = iconOrNull != null;
                // read safeUnbox(dialogModel.icon)
                iconRes = androidx.databinding.ViewDataBinding.safeUnbox(iconOrNull);
                // read dialogModel.enableEditText ? (View.VISIBLE) : (View.GONE)
                etFieldVisibility = enableEditText ? android.view.View.VISIBLE : android.view.View.GONE;
                // read (dialogModel.negativeButton != null)
                isNegativeButtonVisible = negativeButton != null;
                // read (dialogModel.message == null)
                messageIsNull = messageOrNull == null;
                // Items choose between list and buttons: null items give rvDialog GONE and
                // llButtons VISIBLE; non-null items give the reverse, so the two visibilities set
                // here are always opposite.
                if((dirtyFlags & 0xaL) != 0) {
                    if(itemsIsNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(titleIsNull) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // Bit 0x40, no icon, is what lets the image check below run; with an icon,
                // hasImage stays false. safeUnbox above turns a null icon into resource id 0.
                if((dirtyFlags & 0xaL) != 0) {
                    if(hasIcon) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(messageIsNull) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // read (dialogModel.items == null) ? (View.GONE) : (View.VISIBLE)
                rvDialogVisibility = itemsIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
                // read (dialogModel.title == null) ? (View.GONE) : (View.VISIBLE)
                tvTitleVisibility = titleIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
                // read (dialogModel.message == null) ? (View.GONE) : (View.VISIBLE)
                tvMessageVisibility = messageIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
                // read (dialogModel.items == null) ? (View.VISIBLE) : (View.GONE)
                llButtonsVisibility = itemsIsNull ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // the image is only checked when there is no icon
        if ((dirtyFlags & 0x40L) != 0) {
                // read (dialogModel.image != null)
                hasImage = image != null;
        }
        // Example: an icon gives true without looking at the image; no icon and a non-null image
        // gives true; neither gives false.
        if ((dirtyFlags & 0xaL) != 0) {
                // read (dialogModel.icon != null) ? true : (dialogModel.image != null)
                isImageVisible = hasIcon ? true : hasImage;
        }
        // All model-driven views are written together, so any model change refreshes each of them.
        if ((dirtyFlags & 0xaL) != 0) {
            this.etField.setHint(etFieldHint);
            this.etField.setVisibility(etFieldVisibility);
            com.midatix.zappbase.app.ext.ViewExtKt.setVisibility(this.ivClose, cancelable);
            this.llButtons.setVisibility(llButtonsVisibility);
            com.midatix.zappbase.app.ext.ViewExtKt.setVisibility(this.mboundView4, isImageVisible);
            // Gets the image string and the icon resource together; for a model with an icon but
            // no image, image is null and iconRes holds the icon.
            com.midatix.zappbase.app.ext.ImageViewExtKt.loadUrlImage(this.mboundView4, image, iconRes, false, false, null, false, null, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, negativeButton);
            com.midatix.zappbase.app.ext.ViewExtKt.setVisibility(this.mboundView8, isNegativeButtonVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, positiveButton);
            this.rvDialog.setVisibility(rvDialogVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, messageOrNull);
            this.tvMessage.setVisibility(tvMessageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
            this.tvTitle.setVisibility(tvTitleVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.midatix.zappbase.app.ext.EditTextExtKt.setTextNullable(this.etField, textGet);
        }
        // Listeners are installed only on a full rebind, which invalidateAll sets at construction,
        // since the callbacks and the inverse listener do not change.
        if ((dirtyFlags & 0x8L) != 0) {
            // The three text-watcher hooks are null; etFieldandroidTextAttrChanged is passed as
            // the listener for text changes and carries typed text back into mText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFieldandroidTextAttrChanged);
            this.ivClose.setOnClickListener(mCallback4);
            this.mboundView8.setOnClickListener(mCallback5);
            this.mboundView9.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each ClickCallback in the constructor: 1 for ivClose, 2
        // for the negative text view, 3 for the positive one.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.midatix.zappbase.app.ui.dialog.CustomDialog.ClickHandler clickHandler = mClickHandler;


                // Without a handler the close click does nothing.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onCloseButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.midatix.zappbase.app.ui.dialog.CustomDialog.ClickHandler clickHandler = mClickHandler;


                // Same guard for the negative button: no handler, no callback.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onNegativeButtonClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.midatix.zappbase.app.ui.dialog.CustomDialog.ClickHandler clickHandler = mClickHandler;


                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onPositiveButtonClick();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener etFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the EditText's text and stores it in the observable; if no observable is bound,
        // the typed text stays only in the view.
        @Override
        public void onChange() {
            // Inverse of text.get()
            //         is text.set(etField text)
            java.lang.String textNullable = com.midatix.zappbase.app.ext.EditTextExtKt.getTextNullable(etField);
            // localize variables for thread safety
            // text
            androidx.databinding.ObservableField<java.lang.String> text = mText;
            // text != null
            boolean textJavaLangObjectNull = false;



            textJavaLangObjectNull = (text) != (null);
            if (textJavaLangObjectNull) {


                // The set notifies onChangeText when the value differs, which marks the text
                // dirty, so the next pass writes the same value back through setTextNullable.
                text.set(((java.lang.String) (textNullable)));
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): dialogModel
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): null
        flag 4 (0x10L): (dialogModel.items == null) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): (dialogModel.items == null) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): (dialogModel.icon != null) ? true : (dialogModel.image != null)
        flag 7 (0x80L): (dialogModel.icon != null) ? true : (dialogModel.image != null)
        flag 8 (0x100L): (dialogModel.message == null) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): (dialogModel.message == null) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): dialogModel.enableEditText ? View.VISIBLE : View.GONE
        flag 11 (0x800L): dialogModel.enableEditText ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): (dialogModel.title == null) ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): (dialogModel.title == null) ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): (dialogModel.items == null) ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): (dialogModel.items == null) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
