/*
 * Exposes the email field, a label and the recover button of the password-recovery screen, plus
 * bindable holders for the typed email and the click handler, whose setters a subclass implements.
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

import com.galsato.contono.app.ui.forgotpassword.ForgotPasswordActivity;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final ConstraintLayout recoverButton;

  @Bindable
  public MutableLiveData<String> mEmailText;

  @Bindable
  public ForgotPasswordActivity.RecoverClickHandler mListener;

  /**
   * messageText is stored as emailLabel and rootLayout as recoverButton, so the field names differ
   * from the parameter names.
   */
  public ActivityForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, EditText emailInput, TextView titleText,
      TextView messageText, TextView subtitleText, View videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailInput = emailInput;
    this.emailLabel = messageText;
    this.recoverButton = rootLayout;
  }

  /**
   * Takes a LiveData holder so the subclass can observe the typed email instead of a single
   * snapshot.
   */
  public abstract void setEmailText(@Nullable MutableLiveData<String> text);

  public abstract void setClickHandler(@Nullable ForgotPasswordActivity.RecoverClickHandler listener);
}
