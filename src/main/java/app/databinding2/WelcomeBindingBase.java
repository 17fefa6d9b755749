/*
 * Abstract base for the welcome binding: it receives every view of the layout but stores only the
 * primary and secondary text views, which WelcomeBinding gives click listeners. It declares the
 * bindable presenter and an abstract setPresenter, which WelcomeBinding implements by storing the
 * presenter, setting dirty bit 0x1, notifying BR.clickHandler and requesting a rebind.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class WelcomeBindingBase extends ViewDataBinding {
    // views
    public final android.widget.TextView primaryText;
    public final android.widget.TextView secondaryText;
    // variables
    @Bindable
    public com.galsato.contono.app.ui.welcome.WelcomeActivity.NavigationActions mPresenter;

    public WelcomeBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomShadow
        , androidx.constraintlayout.widget.ConstraintLayout clStart
        , android.widget.ImageView ivContono
        , android.widget.TextView tvInfo
        , android.widget.TextView tvNoRegister
        , android.widget.TextView tvPrimary
        , android.widget.TextView tvSecondary
        , android.widget.TextView tvWelcome
        , View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = tvPrimary;
        this.secondaryText = tvSecondary;
    }
    //setters
    public abstract void setPresenter(com.galsato.contono.app.ui.welcome.WelcomeActivity.NavigationActions Presenter);
}
