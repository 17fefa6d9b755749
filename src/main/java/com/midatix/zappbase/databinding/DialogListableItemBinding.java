/*
 * Exposes the single text view of the dialog_listable_item layout together with two bindable
 * variables, a Listable item and an adapter click handler. The subclass supplies the setters,
 * which store the value and schedule a rebind; the getters only return the stored fields. Static
 * inflate and bind methods create an instance from the layout or from a view already inflated from
 * it.
 */
package com.midatix.zappbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midatix.zappbase.R;
import com.midatix.zappbase.app.ui.recyclerview.adapter.ListableAdapter;
import com.midatix.zappbase.domain.model.Listable;

public abstract class DialogListableItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView text1;

  @Bindable
  public ListableAdapter.ClickHandler mClickHandler;

  /**
   * Supplies both the text and the left drawable of text1, and is handed to the click handler when
   * the row is clicked.
   */
  @Bindable
  public Listable mItem;

  /**
   * DialogListableItemBindingImpl passes 0 for _localFieldCount, since neither variable is
   * observable.
   */
  public DialogListableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
  }

  public abstract void setClickHandler(@Nullable ListableAdapter.ClickHandler clickHandler);

  @Nullable
  public ListableAdapter.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setItem(@Nullable Listable item);

  @Nullable
  public Listable getItem() {
    return mItem;
  }

  @NonNull
  public static DialogListableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogListableItemBinding>inflateInternal(inflater, R.layout.dialog_listable_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static DialogListableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogListableItemBinding>inflateInternal(inflater, R.layout.dialog_listable_item, null, false, component);
  }

  public static DialogListableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, so the view must have been inflated from dialog_listable_item.
   */
  @Deprecated
  public static DialogListableItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogListableItemBinding)bind(component, view, R.layout.dialog_listable_item);
  }
}
