/*
 * Declares a binding with seven view references, a click-actions object and an app version string.
 * Only the abstract setters are declared here, for a subclass to implement.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsato.contono.app.ui.more.MoreFragment;

public abstract class MoreBinding extends ViewDataBinding {
  public final ConstraintLayout chatView;

  public final TextView accountView;

  public final TextView legalView;

  public final TextView aboutView;

  public final TextView signOutView;

  public final TextView appVersionView;

  public final TextView notificationsView;

  @Bindable
  public MoreFragment.MoreActions mClickHandler;

  @Bindable
  public String mAppVersion;

  /**
   * Seven of the thirteen view arguments are stored. accountLayout, chatLayout,
   * notificationsLayout, legalLayout, aboutLayout and planText are passed in but not kept.
   */
  public MoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout accountLayout, ConstraintLayout chatLayout, ConstraintLayout rootLayout,
      ConstraintLayout notificationsLayout, ConstraintLayout legalLayout,
      LinearLayout aboutLayout, TextView accountText, TextView notificationsText,
      TextView planText, TextView legalText, TextView aboutText, TextView signOutText,
      TextView chatText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatView = rootLayout;
    this.accountView = accountText;
    this.legalView = notificationsText;
    this.aboutView = legalText;
    this.signOutView = aboutText;
    this.appVersionView = signOutText;
    this.notificationsView = chatText;
  }

  public abstract void setClickHandler(MoreFragment.MoreActions clickHandler);

  public abstract void setAppVersion(String appVersion);
}
