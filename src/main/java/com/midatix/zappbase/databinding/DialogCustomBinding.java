/*
 * Holds references to the views of the dialog_custom layout and the three variables the layout
 * reads: a click handler, a dialog model and an observable text field. Subclasses supply the
 * setters that store each value; the getters here only read the stored fields back. Static inflate
 * and bind methods build an instance either by inflating the layout or by wrapping a view that was
 * already inflated from it.
 */
package com.midatix.zappbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.midatix.zappbase.R;
import com.midatix.zappbase.app.ui.dialog.CustomDialog;

public abstract class DialogCustomBinding extends ViewDataBinding {
  @NonNull
  public final EditText etField;

  @NonNull
  public final FrameLayout flDialog;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llDialogContent;

  @NonNull
  public final RecyclerView rvDialog;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigned through setClickHandler; writing the field directly would skip the dirty bit and
   * rebind request that DialogCustomBindingImpl's setter performs.
   */
  @Bindable
  public CustomDialog.ClickHandler mClickHandler;

  @Bindable
  public CustomDialog.CustomDialogModel mDialogModel;

  /**
   * Bound both ways: the EditText shows its value, and typed text is written back into it while it
   * is non-null.
   */
  @Bindable
  public ObservableField<String> mText;

  /**
   * _localFieldCount is the number of observable variables the subclass listens to;
   * DialogCustomBindingImpl passes 1, for mText.
   */
  public DialogCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etField, FrameLayout flDialog, ImageView ivClose, LinearLayout llButtons,
      LinearLayout llDialogContent, RecyclerView rvDialog, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etField = etField;
    this.flDialog = flDialog;
    this.ivClose = ivClose;
    this.llButtons = llButtons;
    this.llDialogContent = llDialogContent;
    this.rvDialog = rvDialog;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  public abstract void setClickHandler(@Nullable CustomDialog.ClickHandler clickHandler);

  @Nullable
  public CustomDialog.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setDialogModel(@Nullable CustomDialog.CustomDialogModel dialogModel);

  @Nullable
  public CustomDialog.CustomDialogModel getDialogModel() {
    return mDialogModel;
  }

  public abstract void setText(@Nullable ObservableField<String> text);

  @Nullable
  public ObservableField<String> getText() {
    return mText;
  }

  /**
   * Uses the app-wide default binding component; attachToRoot behaves as in
   * LayoutInflater.inflate, and root may be null.
   */
  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCustomBinding>inflateInternal(inflater, R.layout.dialog_custom, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCustomBinding>inflateInternal(inflater, R.layout.dialog_custom, null, false, component);
  }

  /**
   * The result is cast to this type, so the view must come from dialog_custom.
   */
  public static DialogCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogCustomBinding)bind(component, view, R.layout.dialog_custom);
  }
}
