/*
 * Abstract holder for the login screen's bound views and its three bindable variables: email and
 * password live data, and an actions handler. The fields are public and the setters abstract, so
 * callers can set variables through this type without knowing the concrete class.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.galsato.contono.app.ui.login.LoginActivity;

public abstract class LoginBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout loginButton;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView signUpLink;
    @Bindable
    public MutableLiveData<String> mEmail;
    @Bindable
    public MutableLiveData<String> mPassword;
    @Bindable
    public LoginActivity.Actions mClickHandler;

    /**
     * Takes eight views in layout order but stores six. The layout passed as root is exposed as
     * loginButton, while the button text and the divider are not kept.
     */
    public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           ConstraintLayout root,
                           EditText emailInput,
                           EditText passwordInput,
                           TextView titleView,
                           TextView subtitleView,
                           TextView signUpLink,
                           TextView loginBtn,
                           View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = root;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.signUpLink = signUpLink;
    }

    public abstract void setEmail(@Nullable MutableLiveData<String> email);

    public abstract void setClickHandler(@Nullable LoginActivity.Actions handler);

    public abstract void setPassword(@Nullable MutableLiveData<String> password);
}
