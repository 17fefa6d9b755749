/*
 * Declares the abstract binding for a toolbar. It keeps the root container and holds a bindable
 * back-press handler and a title LiveData, which the subclass sets.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.ui.base.ToolbarActivity.BackPressHandler;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  @Bindable
  public BackPressHandler mClickHandler;

  @Bindable
  public MutableLiveData<String> mTitle;

  /**
   * flContainerToolbar and toolbar are accepted, but only container is stored.
   */
  public ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainerToolbar, ConstraintLayout container, LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setClickHandler(BackPressHandler clickHandler);

  public abstract void setTitle(MutableLiveData<String> title);
}
