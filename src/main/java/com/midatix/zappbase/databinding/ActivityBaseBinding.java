/*
 * Declares the typed binding for the activity_base layout. It exposes the container FrameLayout
 * and offers static factories that either inflate that layout or wrap a view that is already
 * inflated. Every overload funnels into ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_base, and uses the default binding component when none is passed. The concrete
 * subclass does the view lookup and the rebinding.
 */
package com.midatix.zappbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midatix.zappbase.R;

public abstract class ActivityBaseBinding extends ViewDataBinding {
  /**
   * Container view found in the layout by its id; the constructor assigns it once, so it never
   * changes afterwards.
   */
  @NonNull
  public final FrameLayout flContainerBase;

  public ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainerBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainerBase = flContainerBase;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, the parent supplies the layout params, and attachToRoot decides whether the
    // root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_base instead of inflating it again.
   */
  public static ActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaseBinding)bind(component, view, R.layout.activity_base);
  }
}
