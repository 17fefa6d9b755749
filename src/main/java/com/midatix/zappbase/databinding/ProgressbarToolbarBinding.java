/*
 * Declares the binding for the progressbar_toolbar layout, exposing its ProgressBar, and offers
 * static ways to get one either by inflating that layout or by wrapping a view already inflated.
 * The non-deprecated overloads only supply DataBindingUtil's default component and delegate to the
 * deprecated ones, which call the data binding library with R.layout.progressbar_toolbar.
 */
package com.midatix.zappbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midatix.zappbase.R;

public abstract class ProgressbarToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressbarToolbar;

  public ProgressbarToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressbarToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressbarToolbar = progressbarToolbar;
  }

  /**
   * As with LayoutInflater, attachToRoot decides whether the inflated view is added to root, and
   * root may be null.
   */
  public static ProgressbarToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ProgressbarToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressbarToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgressbarToolbarBinding>inflateInternal(inflater, R.layout.progressbar_toolbar, root, attachToRoot, component);
  }

  @Deprecated
  public static ProgressbarToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned binding's root view
    // itself.
    return ViewDataBinding.<ProgressbarToolbarBinding>inflateInternal(inflater, R.layout.progressbar_toolbar, null, false, component);
  }

  public static ProgressbarToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressbarToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the progressbar_toolbar layout id so the library builds a binding of this type for
    // view, and the result is cast back.
    return (ProgressbarToolbarBinding)bind(component, view, R.layout.progressbar_toolbar);
  }
}
