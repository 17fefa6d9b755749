/*
 * Typed binding for activity_base_toolbar. It exposes the content container and an AppCompat
 * Toolbar, and declares no variables. The static inflate and bind overloads all pass
 * R.layout.activity_base_toolbar to ViewDataBinding and default the component to the one from
 * DataBindingUtil. The concrete subclass maps the views and forwards work to the included progress
 * bar binding.
 */
package com.midatix.zappbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midatix.zappbase.R;

public abstract class ActivityBaseToolbarBinding extends ViewDataBinding {
  /**
   * Content container found by id; the constructor assigns it once.
   */
  @NonNull
  public final FrameLayout flContainerBaseToolbar;

  /**
   * An AppCompat Toolbar found by id, unlike the ConstraintLayout toolbar of the custom layout.
   */
  @NonNull
  public final Toolbar toolbar;

  public ActivityBaseToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainerBaseToolbar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainerBaseToolbar = flContainerBaseToolbar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, it supplies the layout params, and attachToRoot decides whether the root is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the toolbar layout id.
    return ViewDataBinding.<ActivityBaseToolbarBinding>inflateInternal(inflater, R.layout.activity_base_toolbar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseToolbarBinding>inflateInternal(inflater, R.layout.activity_base_toolbar, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating it again.
   */
  public static ActivityBaseToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaseToolbarBinding)bind(component, view, R.layout.activity_base_toolbar);
  }
}
