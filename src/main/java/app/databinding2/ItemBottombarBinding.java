/*
 * Binds one bottom bar item: it holds a click listener, the tab it represents and a LiveData of a
 * tab. A subclass implements the abstract setters, and callers create instances through the static
 * inflate methods.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.galsato.contono.R;
import com.galsato.contono.app.ui.main.MainActivity;

import app.navigation.MainTab;

public abstract class ItemBottombarBinding extends ViewDataBinding {
  @Bindable
  public MainActivity.OptionClickListener mListener;

  @Bindable
  public MainTab mItem;

  @Bindable
  public MutableLiveData<MainTab> mItemLive;

  /**
   * There are no view fields, so views are reached through getRoot.
   */
  public ItemBottombarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setListener(@Nullable MainActivity.OptionClickListener listener);

  public abstract void setItem(@Nullable MainTab item);

  public abstract void setItemLive(@Nullable MutableLiveData<MainTab> itemLive);

  @NonNull
  public static ItemBottombarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottombarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passes parent and attachToParent through, so a container can inflate items with its layout
    // params with or without attaching them.
    return ViewDataBinding.<ItemBottombarBinding>inflateInternal(inflater, R.layout.item_bottombar, parent, attachToParent, component);
  }
}
