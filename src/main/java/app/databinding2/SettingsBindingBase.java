package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import app.content.model.FilterCategory;
import app.content.model.FilterContent;
import app.search.FilterCallback;

/**
 * Base for a settings binding holding one status view and three bindable variables. No setters are
 * declared here, so a subclass decides how they are set and bound.
 */
public abstract class SettingsBindingBase extends androidx.databinding.ViewDataBinding {
  // views
  @NonNull
  public final android.widget.TextView statusView;
  // variables
  @Bindable public FilterCallback resourceModel;
  @Bindable public FilterContent profileModel;
  @Bindable public FilterCategory settingsModel;

  public SettingsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView statusView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusView = statusView;
  }
}
