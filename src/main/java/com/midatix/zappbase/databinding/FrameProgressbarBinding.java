/*
 * Gives typed access to the one view of the frame_progressbar layout, frmProgress, with static
 * methods to inflate that layout or bind a view already inflated from it. The layout has no
 * binding variables, so there are no setters or getters.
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

public abstract class FrameProgressbarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frmProgress;

  public FrameProgressbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frmProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frmProgress = frmProgress;
  }

  /**
   * Uses the default binding component; attachToRoot behaves as in LayoutInflater.inflate, and
   * root may be null.
   */
  @NonNull
  public static FrameProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component; the three-argument form forwards
   * here with DataBindingUtil's default.
   */
  @NonNull
  @Deprecated
  public static FrameProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrameProgressbarBinding>inflateInternal(inflater, R.layout.frame_progressbar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FrameProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrameProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrameProgressbarBinding>inflateInternal(inflater, R.layout.frame_progressbar, null, false, component);
  }

  public static FrameProgressbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, so the view must have been inflated from frame_progressbar.
   */
  @Deprecated
  public static FrameProgressbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FrameProgressbarBinding)bind(component, view, R.layout.frame_progressbar);
  }
}
