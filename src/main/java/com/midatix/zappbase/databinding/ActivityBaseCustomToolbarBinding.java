/*
 * Typed binding for activity_base_custom_toolbar. It exposes the container, back, action button,
 * logo, toolbar and title views, plus two bindable variables: a click handler and a LiveData that
 * holds the toolbar model. The setters are abstract so the concrete class can set dirty bits and
 * observe the LiveData. The getters return the last value that was set. All static inflate and
 * bind overloads resolve to that layout id and default to the shared binding component.
 */
package com.midatix.zappbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.midatix.zappbase.R;
import com.midatix.zappbase.app.ui.context.ZappBaseCustomToolbarActivity;
import com.midatix.zappbase.app.ui.context.ZappBaseCustomToolbarActivity.ToolbarModel;

public abstract class ActivityBaseCustomToolbarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainerBaseToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivButton;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Set only through setClickHandler or setVariable, and read when the back view is clicked.
   */
  @Bindable
  public ZappBaseCustomToolbarActivity.ClickHandler mClickHandler;

  /**
   * The LiveData whose current value drives the visibility, images and title of the views; setting
   * a new one replaces the instance being observed.
   */
  @Bindable
  public MutableLiveData<ToolbarModel> mToolbarModel;

  public ActivityBaseCustomToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainerBaseToolbar, ImageView ivBack, ImageView ivButton,
      ImageView ivLogo, ConstraintLayout toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainerBaseToolbar = flContainerBaseToolbar;
    this.ivBack = ivBack;
    this.ivButton = ivButton;
    this.ivLogo = ivLogo;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Implementations store the handler, set its dirty bit, notify property observers and request a
   * rebind.
   */
  public abstract void setClickHandler(@Nullable ZappBaseCustomToolbarActivity.ClickHandler clickHandler);

  @Nullable
  public ZappBaseCustomToolbarActivity.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * Besides storing the value, implementations stop observing the old LiveData and start observing
   * the new one.
   */
  public abstract void setToolbarModel(@Nullable MutableLiveData<ToolbarModel> toolbarModel);

  @Nullable
  public MutableLiveData<ToolbarModel> getToolbarModel() {
    return mToolbarModel;
  }

  @NonNull
  public static ActivityBaseCustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseCustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseCustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the custom toolbar layout id.
    return ViewDataBinding.<ActivityBaseCustomToolbarBinding>inflateInternal(inflater, R.layout.activity_base_custom_toolbar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBaseCustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseCustomToolbarBinding>inflateInternal(inflater, R.layout.activity_base_custom_toolbar, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout.
   */
  public static ActivityBaseCustomToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseCustomToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaseCustomToolbarBinding)bind(component, view, R.layout.activity_base_custom_toolbar);
  }
}
