/*
 * Abstract base holding the two bindable variables, a title string and a click handler, that
 * TitleBinding displays and uses when its text view is clicked.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBindingBase extends ViewDataBinding {
    // variables
    @Bindable
    public java.lang.String mTitle;
    @Bindable
    public com.midatix.zappbase.app.ui.listener.BaseClickHandler mClickHandler;

    public TitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
