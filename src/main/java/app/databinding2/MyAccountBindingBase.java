/*
 * Declares the views and variables that an account-screen binding shares with its subclass. The
 * constructor receives twelve views from the subclass but stores only five of them. The three
 * @Bindable fields hold the user, the text builder and the click handler, which the subclass
 * setters assign before they request a rebind.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.content.model.User;
import com.galsato.contono.app.ui.myaccount.MyAccountActivity;

public abstract class MyAccountBindingBase extends androidx.databinding.ViewDataBinding {
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  public final android.widget.EditText currentPasswordField;
  @NonNull
  public final android.widget.EditText emailField;
  @NonNull
  public final android.widget.EditText passwordField;
  @NonNull
  public final android.widget.TextView startLabel;
  // variables
  @Bindable public User mModel;
  /**
   * Like mModel and mClickHandler, this field is written directly by a subclass setter before that
   * setter sets its dirty bit; executeBindings and the click callback read the fields themselves,
   * not any getter.
   */
  @Bindable public MyAccountActivity.LegalTextBuilder mSpannableProvider;
  @Bindable public MyAccountActivity.MyAccountActions mClickHandler;

  public MyAccountBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.widget.ConstraintLayout rootLayout
      , android.widget.EditText currentPasswordField
      , android.widget.EditText emailField
      , android.widget.EditText passwordField
      , android.widget.EditText passwordFieldRepeat
      , android.widget.TextView tvCurrentPassword
      , android.widget.TextView tvEmail
      , android.widget.TextView startLabel
      , android.widget.TextView tvPassword
      , android.widget.TextView tvRepeatPassword
      , android.widget.TextView tvStart
      , android.view.View view
      ) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.currentPasswordField = currentPasswordField;
    this.emailField = emailField;
    this.passwordField = passwordField;
    this.startLabel = startLabel;
  }
  /**
   * Each implementation must store the value, set its own dirty bit and request a rebind, as the
   * subclass does.
   */
  public abstract void setModel(@Nullable User Model);
  public abstract void setSpannableProvider(@Nullable MyAccountActivity.LegalTextBuilder SpannableProvider);
  public abstract void setClickHandler(@Nullable MyAccountActivity.MyAccountActions ClickHandler);
}
