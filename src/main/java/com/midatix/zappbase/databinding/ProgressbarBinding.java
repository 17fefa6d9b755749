/*
 * Abstract binding exposing its layout's only ProgressBar; a subclass locates the view and hands
 * it to this constructor with its count of observed local fields.
 */
package com.midatix.zappbase.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for R.layout.progressbar, whose only view is the progress bar itself.
 */
public abstract class ProgressbarBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressView;

  public ProgressbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
  }
}
