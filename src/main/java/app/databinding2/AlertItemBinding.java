/*
 * Abstract binding for an alert row. It keeps the labelText view and the four bindable variables
 * date, alert, handler and hour, while AlertItemBindingImpl implements the setters that store them
 * and schedule a rebind.
 */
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
 * Binding for one alert list item. The handler variable carries the click handler, and alert is the
 * alert handed to it when the item is tapped.
 */
public abstract class AlertItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  @Bindable
  public String mDate;

  @Bindable
  public AlertModel mAlert;

  @Bindable
  public AlertsAdapter.AlertClickHandler mHandler;

  @Bindable
  public String mHour;

  /**
   * labelText is the only view exposed as a field.
   */
  public AlertItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText) {
    // The base class receives the count of observed local fields, and the subclass passes zero
    // because this binding observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }

  public abstract void setDate(@Nullable String date);

  public abstract void setAlert(@Nullable AlertModel alert);

  public abstract void setHandler(@Nullable AlertsAdapter.AlertClickHandler handler);

  public abstract void setHour(@Nullable String hour);
}
