/*
 * Keeps a login form in step with two MutableLiveData<String> values, in both directions. setEmail
 * and setPassword register the LiveData in observed slots 0 and 1. Value changes then come back
 * through onFieldChange, which sets dirty bit 0x1 or 0x2 so that executeBindings writes the
 * current values into the inputs. Edits in the inputs flow the other way through the two
 * InverseBindingListener fields, which are attached as text watchers on the first full rebind.
 * mDirtyFlags is shared by the setters, the observers and executeBindings, and each of them
 * touches it only under the object lock. Clicks reach _internalCallbackOnClick with id 1 or 2 and
 * go to the Actions handler read at click time.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsato.contono.R;
import com.galsato.contono.app.ui.login.LoginActivity;
import app.databinding.generated.callback.ClickCallback;
import com.midatix.zappbase.BR;

/**
 * Binds the login form: two-way text between the inputs and the email and password LiveData, fixed
 * labels, and two click callbacks routed to LoginActivity.Actions.
 */
public class LoginBindingImpl extends LoginBinding implements ClickCallback.Listener {

    /**
     * No included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These views have ids but no expressions, so they are mapped to slots 7 and 8.
        sViewsWithIds.put(R.id.tvStart, 7);
        sViewsWithIds.put(R.id.view, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Source id 1, which _internalCallbackOnClick sends to navigateToNext.
     */
    @Nullable
    public final android.view.View.OnClickListener loginClickCallback;
    /**
     * Source id 2, which _internalCallbackOnClick sends to login.
     */
    @Nullable
    public final android.view.View.OnClickListener signUpClickCallback;

    public LoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 view slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: slot 0 holds the email LiveData and slot 1 the password
        // LiveData. The same numbers are used in the setters and in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Clears the binding tags that mapBindings used to find each view.
        this.loginButton.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.signUpLink.setTag(null);
        // Ties this binding to the root view.
        setRootTag(root);
        // listeners
        loginClickCallback = new ClickCallback(this, 1);
        signUpClickCallback = new ClickCallback(this, 2);
        // The first pass runs with only the full-rebind bit set, which reads both LiveData values
        // and attaches watchers and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, 0x1 email, 0x2 password and 0x4 the click handler.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This also reports the handler bit 0x4, even though no view depends on it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.email == variableId) {
                setEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
            }
            else if (BR.password == variableId) {
                setPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
            }
            else if (BR.handler == variableId) {
                setClickHandler((LoginActivity.Actions) variable);
            }
            else {
                // Returning false tells the caller that this layout has no variable with that id.
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setEmail(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> Email) {
        // Moves the slot 0 observer to the new LiveData before storing it, so later value changes
        // reach onChangeEmail.
        updateLiveDataRegistration(0, Email);
        this.mEmail = Email;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets callbacks registered on this binding see that the email variable was replaced.
        notifyPropertyChanged(BR.email);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable LoginActivity.Actions ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x4 is never tested in executeBindings, because the handler is read when a click
            // happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setPassword(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> Password) {
        // Same as setEmail, using slot 1 for the password LiveData.
        updateLiveDataRegistration(1, Password);
        this.mPassword = Password;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.password);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Unknown slots return
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeEmail(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
            case 1 :
                return onChangePassword(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the base class request a rebind, and the 0x1 bit then limits that pass
     * to the email field.
     */
    public final boolean onChangeEmail(androidx.lifecycle.MutableLiveData<java.lang.String> Email, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * The password counterpart, using bit 0x2 and the fieldId test.
     */
    public final boolean onChangePassword(androidx.lifecycle.MutableLiveData<java.lang.String> Password, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means flags set while this pass runs start a new
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String emailTextGetValue = null;
        java.lang.String passwordTextGetValue = null;
        // The LiveData fields are read once, so the whole pass uses the same instances.
        androidx.lifecycle.MutableLiveData<java.lang.String> emailText = mEmail;
        androidx.lifecycle.MutableLiveData<java.lang.String> passwordText = mPassword;

        // 0x9 is the email bit or the full-rebind bit. A null LiveData or null value reaches the
        // field as null.
        if ((dirtyFlags & 0x9L) != 0) {
                if (emailText != null) {
                    // read email.getValue()
                    emailTextGetValue = emailText.getValue();
                }
        }
        // 0xa is the password bit or the full-rebind bit.
        if ((dirtyFlags & 0xaL) != 0) {
                if (passwordText != null) {
                    // read password.getValue()
                    passwordTextGetValue = passwordText.getValue();
                }
        }
        // Listeners, text watchers and the two labels are set only on the full rebind. Each label
        // is its string resource followed by an asterisk.
        if ((dirtyFlags & 0x8L) != 0) {
            // Per this wiring, loginButton clicks take id 2 (login) and subtitleView clicks take
            // id 1 (navigateToNext).
            this.loginButton.setOnClickListener(signUpClickCallback);
            // The watcher calls emailInputandroidTextAttrChanged after each edit, which writes the
            // text back into the email LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordInputandroidTextAttrChanged);
            // titleView gets the email label and signUpLink the password label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, this.titleView.getResources().getString(R.string.email) + "*");
            this.subtitleView.setOnClickListener(loginClickCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signUpLink, this.signUpLink.getResources().getString(R.string.password) + "*");
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // This runs on an email change or a full rebind. On a full rebind the watchers above
            // are already attached when this text is set.
            com.midatix.zappbase.app.ext.EditTextExtKt.setTextNullable(this.emailInput, emailTextGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.midatix.zappbase.app.ext.EditTextExtKt.setTextNullable(this.passwordInput, passwordTextGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // sourceId is the id given to the ClickCallback constructor, 1 or 2. Other ids do nothing.
        switch(sourceId) {
            case 1: {
                // The handler is read at click time, so the latest setClickHandler value is used.
                LoginActivity.Actions loginHandler = mClickHandler;
                // loginHandler != null
                boolean loginHandlerJavaLangObjectNull = false;

                // A click with no handler set does nothing.
                loginHandlerJavaLangObjectNull = (loginHandler) != (null);
                if (loginHandlerJavaLangObjectNull) {
                    loginHandler.navigateToNext();
                }
                break;
            }
            case 2: {
                LoginActivity.Actions loginHandler = mClickHandler;
                // loginHandler != null
                boolean loginHandlerJavaLangObjectNull = false;

                // A click with no handler set does nothing.
                loginHandlerJavaLangObjectNull = (loginHandler) != (null);
                if (loginHandlerJavaLangObjectNull) {
                    loginHandler.login();
                }
                break;
            }
        }
    }
    /**
     * Reads the email field and stores its text into whatever email LiveData is current at that
     * moment. Nothing is written while no LiveData is set.
     */
    public androidx.databinding.InverseBindingListener emailInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the email field's text back into email
            java.lang.String emailTextGetValue = com.midatix.zappbase.app.ext.EditTextExtKt.getTextNullable(emailInput);
            // emailText != null
            boolean emailNotNull = false;
            // emailText
            androidx.lifecycle.MutableLiveData<java.lang.String> email = mEmail;

            emailNotNull = (email) != (null);
            if (emailNotNull) {
                // setValue notifies the LiveData's observers, including this binding's slot 0
                // observer, which marks bit 0x1 dirty.
                email.setValue(emailTextGetValue);
            }
        }
    };
    /**
     * Password counterpart of the email listener. Edits are dropped while no password LiveData is
     * set.
     */
    public androidx.databinding.InverseBindingListener passwordInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the password field's text back into password
            java.lang.String passwordTextGetValue = com.midatix.zappbase.app.ext.EditTextExtKt.getTextNullable(passwordInput);
            // passwordText != null
            boolean passwordNotNull = false;
            // passwordText
            androidx.lifecycle.MutableLiveData<java.lang.String> password = mPassword;

            passwordNotNull = (password) != (null);
            if (passwordNotNull) {
                // This notifies the slot 1 observer, which sets bit 0x2.
                password.setValue(passwordTextGetValue);
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
