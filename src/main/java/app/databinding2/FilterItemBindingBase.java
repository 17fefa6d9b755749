/*
 * Holds the statusView supplied by the subclass and three bindable fields: the FilterCallback
 * listener, the FilterContent filter and the FilterCategory item. The variables are public and
 * start null, and the constructor only forwards the local field count and stores the view.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import app.content.model.FilterCategory;
import app.content.model.FilterContent;
import app.search.FilterCallback;

/**
 * Base for a filter binding holding one status view and three bindable variables. No setters are
 * declared here, so a subclass decides how they are set and bound.
 */
public abstract class FilterItemBindingBase extends androidx.databinding.ViewDataBinding {
  // views
  @NonNull
  public final android.widget.TextView statusView;
  // variables
  @Bindable public FilterCallback listener;
  @Bindable public FilterContent filter;
  @Bindable public FilterCategory item;

  public FilterItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView statusView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusView = statusView;
  }
}
