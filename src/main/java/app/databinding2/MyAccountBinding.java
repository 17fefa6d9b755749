/*
 * Binds an account screen's views to three variables: a User's email fills the email field, a text
 * builder's Spannable fills the start label, and the click handler's changePassword runs when the
 * root layout is tapped. Each setter stores its value, sets a bit in mDirtyFlags under the object
 * lock and requests a rebind. executeBindings then takes and clears those bits and refreshes only
 * the views whose inputs changed.
 */
package app.databinding2;

import android.text.Spannable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsato.contono.R;
import com.galsato.contono.app.ui.myaccount.MyAccountActivity;
import app.content.model.User;
import app.databinding.generated.callback.ClickCallback;
import com.midatix.zappbase.BR;

public class MyAccountBinding extends MyAccountBindingBase implements ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns; the views at slots 4 to 12 are
     * only passed on to the base class.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvEmail, 4);
        sViewsWithIds.put(R.id.tvCurrentPassword, 5);
        sViewsWithIds.put(R.id.etCurrentPassword, 6);
        sViewsWithIds.put(R.id.tvPassword, 7);
        sViewsWithIds.put(R.id.etPassword, 8);
        sViewsWithIds.put(R.id.tvRepeatPassword, 9);
        sViewsWithIds.put(R.id.etRepeatPassword, 10);
        sViewsWithIds.put(R.id.tvStart, 11);
        sViewsWithIds.put(R.id.view, 12);
    }
    // views
    @NonNull
    public final android.widget.ScrollView scrollView;
    /**
     * One listener for the root layout, which routes clicks to _internalCallbackOnClick with
     * source id 1.
     */
    @Nullable
    public final android.view.View.OnClickListener clickCallback;

    public MyAccountBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, indexes 0 to 12, match the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public MyAccountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.rootLayout.setTag(null);
        this.emailField.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.startLabel.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    /**
     * The bits in mDirtyFlags are 0x1 handler, 0x2 model, 0x4 converter and 0x8 full rebind. The
     * field starts with every bit set until the constructor's call here replaces them with 0x8, so
     * the first pass sets the email, the label and the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed, since 0x8 alone satisfies every mask
                // that executeBindings tests.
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
        // Unknown ids return false; a value of the wrong type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
            if (BR.handler == variableId) {
                setClickHandler((MyAccountActivity.MyAccountActions) variable);
            }
            else if (BR.user == variableId) {
                setModel((User) variable);
            }
            else if (BR.converter == variableId) {
                setSpannableProvider((MyAccountActivity.LegalTextBuilder) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setSpannableProvider(@Nullable MyAccountActivity.LegalTextBuilder SpannableProvider) {
        this.mSpannableProvider = SpannableProvider;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.converter);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable MyAccountActivity.MyAccountActions ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // No mask in executeBindings includes 0x1; the handler is read when a click arrives
            // instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable User Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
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
            // Clearing the flags under the lock means a setter called during this pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User model = mModel;
        java.lang.String modelEmail = null;
        MyAccountActivity.LegalTextBuilder spannableProvider = mSpannableProvider;
        Spannable spannableProviderText = null;

        // 0xa is model bit 0x2 plus full-rebind bit 0x8. Example: after only setModel the flags
        // are 0x2, so 0x2 & 0xa is nonzero and the email refreshes, while 0x2 & 0xc is zero and
        // the label is skipped. With a null model, modelEmail stays null and is still passed to
        // the field.
        if ((dirtyFlags & 0xaL) != 0) {
                if (model != null) {
                    // read model.getEmail()
                    modelEmail = model.getEmail();
                }
        }
        // 0xc is converter bit 0x4 plus 0x8; a null provider leaves the label text null.
        if ((dirtyFlags & 0xcL) != 0) {
                if (spannableProvider != null) {
                    // read spannableProvider.build()
                    spannableProviderText = spannableProvider.build();
                }
        }
        // The listener is attached only on a full rebind, since clickCallback never changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.midatix.zappbase.app.ext.EditTextExtKt.setTextNullable(this.emailField, modelEmail);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startLabel, spannableProviderText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // Reading the handler on each click lets a later setClickHandler take effect without a
        // rebind. sourceId is ignored because only callback 1 exists, and a null handler makes the
        // click do nothing.
        MyAccountActivity.MyAccountActions clickHandler = mClickHandler;
            // clickHandler != null
            boolean clickHandlerJavaLangObjectNull = false;

            clickHandlerJavaLangObjectNull = (clickHandler) != (null);
            if (clickHandlerJavaLangObjectNull) {
                clickHandler.changePassword();
            }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
