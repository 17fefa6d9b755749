package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.alerts.AlertsAdapter;
import app.content.model.AlertModel;

/**
 * Binding for one alert list item. The type variable carries the click handler, and content is the
 * alert handed to it when the item is tapped.
 */
public abstract class AlertItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  @Bindable
  public String mTitle;

  @Bindable
  public AlertModel mContent;

  @Bindable
  public AlertsAdapter.AlertClickHandler mType;

  @Bindable
  public String mSubtitle;

  /**
   * labelText is the only view exposed as a field.
   */
  public AlertItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setContent(@Nullable AlertModel content);

  public abstract void setType(@Nullable AlertsAdapter.AlertClickHandler type);

  public abstract void setSubtitle(@Nullable String subtitle);
}
