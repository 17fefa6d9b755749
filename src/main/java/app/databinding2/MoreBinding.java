package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsato.contono.app.ui.more.MoreFragment;

/**
 * Binding for the settings-style menu screen. It exposes only the text views and the root, while
 * the clickHandler and appVersion variables come through the abstract setters.
 */
public abstract class MoreBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView accountText;

  public final TextView notificationsText;

  public final TextView legalText;

  public final TextView aboutText;

  public final TextView signOutText;

  public final TextView chatText;

  @Bindable
  public MoreFragment.ClickHandler clickHandler;

  @Bindable
  public String appVersion;

  /**
   * The row layouts and planText are accepted but not stored here. Code needing them must reach
   * them through the subclass or the root view.
   */
  public MoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout accountLayout, ConstraintLayout chatLayout, ConstraintLayout rootLayout,
      ConstraintLayout notificationsLayout, ConstraintLayout legalLayout,
      LinearLayout aboutLayout, TextView accountText, TextView notificationsText,
      TextView planText, TextView legalText, TextView aboutText, TextView signOutText,
      TextView chatText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.accountText = accountText;
    this.notificationsText = notificationsText;
    this.legalText = legalText;
    this.aboutText = aboutText;
    this.signOutText = signOutText;
    this.chatText = chatText;
  }

  /**
   * Implementations must also mark the variable dirty and request a rebind; assigning the field
   * alone updates nothing.
   */
  public abstract void setClickHandler(MoreFragment.ClickHandler clickHandler);

  public abstract void setAppVersion(String appVersion);
}
