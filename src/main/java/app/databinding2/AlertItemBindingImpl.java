/*
 * Implements the alert row binding. Each setter stores its variable, sets a dirty bit and requests
 * a rebind, and executeBindings later copies and clears the bits and updates only the views whose
 * bits are set. The label shows the alert's text, the other two text views show date and hour, and
 * a click on the root layout goes through ClickCallback to the handler with the current alert. The
 * setters and executeBindings share mDirtyFlags, and each accesses it while synchronized on the
 * binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.alerts.AlertsAdapter;
import app.databinding.generated.callback.ClickCallback;
import app.content.model.AlertModel;
import com.midatix.zappbase.BR;

/**
 * Dirty bits are 0x1 date, 0x2 alert, 0x4 handler, 0x8 hour and 0x10 full refresh. Every mask
 * tested in executeBindings includes 0x10.
 */
public class AlertItemBindingImpl extends AlertItemBinding implements ClickCallback.Listener {
  /**
   * There are no included layouts and no views found by id, so mapBindings gets null for both
   * tables.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * These views sit at binding slots 0, 2 and 3. Slot 1 is labelText, which is passed up to the
   * base class.
   */
  @NonNull
  public final ConstraintLayout mboundView0;

  @NonNull
  public final TextView mboundView2;

  @NonNull
  public final TextView mboundView3;

  /**
   * A single callback with source id 1 serves the root click, and it is created once in the
   * constructor.
   */
  @Nullable
  public final View.OnClickListener mCallback2;

  /**
   * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x10.
   */
  public long mDirtyFlags = -1L;

  public AlertItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four views are mapped by binding index, and none needs an id lookup.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public AlertItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.labelText.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback2 = new ClickCallback(this, 1);
    // Called last, after every view and the callback exist, because the rebind it schedules
    // touches all of them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x10 alone makes every block in executeBindings run.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts, including 0x4 for the handler, even though that bit updates no view.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable ids are shared across bindings. An unknown id changes nothing and returns false.
    if (BR.date == variableId) {
      setDate((String) variable);
    }
    else if (BR.alert == variableId) {
      setAlert((AlertModel) variable);
    }
    else if (BR.handler == variableId) {
      setHandler((AlertsAdapter.AlertClickHandler) variable);
    }
    else if (BR.hour == variableId) {
      setHour((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDate(@Nullable String Date) {
    this.mDate = Date;
    synchronized(this) {
      // The bit is ORed into the flags so that other variables already marked stay pending.
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged tells observers of this binding about the change, and requestRebind
    // schedules executeBindings to apply it.
    notifyPropertyChanged(BR.date);
    super.requestRebind();
  }

  @Override
  public void setAlert(@Nullable AlertModel Alert) {
    this.mAlert = Alert;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.alert);
    super.requestRebind();
  }

  @Override
  public void setHandler(@Nullable AlertsAdapter.AlertClickHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  public void setHour(@Nullable String Hour) {
    this.mHour = Hour;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.hour);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and cleared under the lock, so a setter running after this point marks a
      // fresh rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String date = mDate;
    AlertModel alert = mAlert;
    String hour = mHour;
    String labelTextText = null;
    // Mask 0x12 matches the alert bit or a full refresh. Example: after setAlert alone the flags
    // are 0x2, so 0x2 & 0x12 = 0x2 and the label is refilled, while 0x2 & 0x11 and 0x2 & 0x18 are
    // both 0, so date and hour are left untouched.
    if ((dirtyFlags & 0x12L) != 0) {
        // A null alert leaves the label text null.
        if (alert != null) {
          // read alert.text
          labelTextText = alert.getText();
        }
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // Attached only on full refresh. Handler and alert are read at click time, so bit 0x4 drives
      // no view update.
      this.mboundView0.setOnClickListener(mCallback2);
    }
    // Runs for setDate (0x1) or a full refresh (0x10).
    if ((dirtyFlags & 0x11L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, date);
    }
    // Runs for setHour (0x8) or a full refresh.
    if ((dirtyFlags & 0x18L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, hour);
    }
    // Uses labelTextText, computed above under the same mask, so the label is null when no alert
    // is set.
    if ((dirtyFlags & 0x12L) != 0) {
      TextViewBindingAdapter.setText(this.labelText, labelTextText);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // handler == null
    boolean handlerJavaLangObjectNull = false;
    // handler
    AlertsAdapter.AlertClickHandler handler = mHandler;
    // alert
    AlertModel alert = mAlert;



    // With no handler the tap is ignored. Alert may still be null when passed on.
    handlerJavaLangObjectNull = (handler) == (null);
    if (handlerJavaLangObjectNull) {
      return;
    }
    // sourceId is not checked because this binding creates only one callback, id 1.
    handler.onAlertSelected(alert);
  }
}
