/*
 * Abstract binding that holds its layout's single RecyclerView; a subclass finds the view and
 * passes it up through this constructor, together with its count of observed local fields.
 */
package com.midatix.zappbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for R.layout.only_recycler: a frame holding one RecyclerView.
 */
public abstract class OnlyRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  public OnlyRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }
}
