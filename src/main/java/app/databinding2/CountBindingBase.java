/*
 * Abstract base holding the icon and count text views plus the bindable count LiveData, which
 * CountBinding reads in executeBindings.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CountBindingBase extends ViewDataBinding {
    // views
    public final android.widget.ImageView iconView;
    /**
     * labelView receives the count as text, and CountBinding shows or hides it together with the
     * icon.
     */
    public final android.widget.TextView labelView;
    // variables
    @Bindable
    public androidx.lifecycle.MutableLiveData<java.lang.Integer> mCount;

    public CountBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView title
        , android.widget.TextView tvCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = icon;
        this.labelView = tvCount;
    }
}
