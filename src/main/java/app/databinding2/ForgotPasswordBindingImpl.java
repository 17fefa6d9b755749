/*
 * Binds the password-recovery screen: an email field kept in two-way sync with a
 * MutableLiveData<String>, a required-field label, and a recover button that calls the handler.
 * The live data is registered as observed local field 0, so its changes come back through
 * onFieldChange and set bit 0x1. Text the user types flows the other way, through
 * emailTextAttrChanged. In mDirtyFlags, 0x1 is email, 0x2 the handler and 0x4 a full rebind;
 * executeBindings consumes these bits to choose which views to update.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.databinding.generated.callback.ClickCallback;
import com.bumptech.glide.R;
import com.galsato.contono.app.ui.forgotpassword.ForgotPasswordActivity.RecoverClickHandler;
import com.midatix.zappbase.BR;
import com.midatix.zappbase.app.ext.EditTextExtKt;

public class ForgotPasswordBindingImpl extends ActivityForgotPasswordBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Three untagged views are found by id and placed in slots 4 to 6. Slots 1 to 3 are the
        // label, email field and recover button.
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(com.galsato.contono.R.id.tvStart, 5);
        sViewsWithIds.put(com.galsato.contono.R.id.view, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener recoverClickListener;
    // Inverse Binding Event Handlers
            public InverseBindingListener emailTextAttrChanged = new InverseBindingListener() {
            // Runs after the EditText text changes. It reads the text, possibly as null, and
            // writes it into the bound live data; with no live data bound, the typed text is
            // dropped. Setting the value notifies the registered observer, which sets bit 0x1 and
            // schedules a rebind.
            @Override
            public void onChange() {
                // Inverse of emailText.value
                String emailInputText = EditTextExtKt.getTextNullable(emailInput);
                // localize variables for thread safety
                MutableLiveData<String> emailText = mEmailText;
                // emailText != null
                boolean emailTextJavaLangObjectNull = false;
                // emailText != null
                emailTextJavaLangObjectNull = (emailText) != (null);
                if (emailTextJavaLangObjectNull) {
                    emailText.setValue(emailInputText);
                }
            }
        };

    // dirty flag
    public  long mDirtyFlags = -1L;
    public ForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the label, the email field, the recover button and the three
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the email live data.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[3]
            , (EditText) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (View) bindings[6]
            );
        this.recoverButton.setTag(null);
        this.emailInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emailLabel.setTag(null);
        setRootTag(root);
        // listeners
        recoverClickListener = new ClickCallback(this, 1);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for variable ids this layout does not use.
        if (BR.handler == variableId) {
            setClickHandler((RecoverClickHandler) variable);
        }
        else if (BR.email == variableId) {
            setEmailText((MutableLiveData<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmailText(@Nullable MutableLiveData<String> EmailText) {
        // Ties local field 0 to this live data so its value changes reach onFieldChange; a later
        // call replaces the earlier registration.
        updateLiveDataRegistration(0, EmailText);
        this.mEmailText = EmailText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.email);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable RecoverClickHandler ClickHandler) {
        this.mListener = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        // Bit 0x2 is never tested in executeBindings, because the handler is read when the button
        // is clicked.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the email live data, is observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onEmailChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onEmailChanged(MutableLiveData<String> Email, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets the email bit, and returning true tells the caller that a rebind is
            // needed.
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
        String emailTextValue = null;
        MutableLiveData<String> emailText = mEmailText;

        // Mask 0x5 covers email or full rebind. Example: a new email value gives flags 0x1, and
        // 0x1 & 0x5 is nonzero, so the value is read and pushed into the field; a handler-only
        // change (0x2) skips this.
        if ((dirtyFlags & 0x5L) != 0) {
                if (emailText != null) {
                    // read emailText.value
                    emailTextValue = emailText.getValue();
                }
        }
            // Only a full rebind does this work: it wires the click listener, the text watcher
            // that feeds emailTextAttrChanged, and the label. None of these depend on a bound
            // variable.
            if ((dirtyFlags & 0x4L) != 0) {
                this.recoverButton.setOnClickListener(recoverClickListener);
                // No before, on or after callbacks are supplied, only the inverse listener that
                // copies the text back to the live data.
                TextViewBindingAdapter.setTextWatcher(this.emailInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailTextAttrChanged);
                // email label followed by a star marking the field as required
                String emailLabelText = emailLabel.getResources().getString(com.galsato.contono.R.string.email) + "*";
                TextViewBindingAdapter.setText(this.emailLabel, emailLabelText);
            }
            // Runs even when emailTextValue is null, for example with no live data bound, so the
            // field is given a null text.
            if ((dirtyFlags & 0x5L) != 0) {
                EditTextExtKt.setTextNullable(this.emailInput, emailTextValue);
            }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        RecoverClickHandler clickHandler = mListener;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler != null
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            // A click with no handler set does nothing.
            clickHandler.onRecoverClicked();
        }
    }
}
