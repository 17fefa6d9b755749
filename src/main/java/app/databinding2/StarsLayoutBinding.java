/*
 * Declares the abstract binding for the five-star rating layout. It holds a click handler and a
 * rating LiveData, whose setters the subclass implements, plus static helpers that inflate
 * R.layout.layout_stars.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.galsato.contono.R;
import com.midatix.zappbase.app.ui.listener.BaseClickHandler;

public abstract class StarsLayoutBinding extends ViewDataBinding {
  @Bindable
  public BaseClickHandler mClickHandler;

  @Bindable
  public MutableLiveData<Integer> mRatingValue;

  /**
   * No view fields are kept here. The local field count is the number of observed LiveData slots.
   */
  public StarsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public BaseClickHandler getClickHandler() { return mClickHandler; }

  public MutableLiveData<Integer> getRatingValue() { return mRatingValue; }

  public abstract void setClickHandler(BaseClickHandler clickHandler);

  public abstract void setRatingValue(MutableLiveData<Integer> ratingValue);

  public static StarsLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StarsLayoutBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates through the given binding component with no parent and without attaching to one.
    return ViewDataBinding.<StarsLayoutBinding>inflateInternal(inflater, R.layout.layout_stars, null, false, component);
  }
}
