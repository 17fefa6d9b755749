/*
 * Wires two text views on a welcome screen to navigation actions: clicks go through ClickCallback
 * listeners into _internalCallbackOnClick, which calls openRegister or openLogin on the current
 * presenter. No view content depends on data, so executeBindings only attaches the two listeners
 * on a full rebind. mDirtyFlags uses 0x1 for a presenter change and 0x2 for a full rebind. The
 * presenter is read at click time, so replacing it needs no rebinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.galsato.contono.R;
import app.databinding.generated.callback.ClickCallback;
import com.midatix.zappbase.BR;

public class WelcomeBinding extends WelcomeBindingBase implements ClickCallback.Listener {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids 3 to 9 are looked up by view id; slots 0 to 2 (root, secondary text and primary
        // text) come from view tags, which the constructor then clears.
        sViewsWithIds.put(R.id.tvNoRegister, 3);
        sViewsWithIds.put(R.id.tvInfo, 4);
        sViewsWithIds.put(R.id.ivContono, 5);
        sViewsWithIds.put(R.id.tvWelcome, 6);
        sViewsWithIds.put(R.id.bottom_shadow, 7);
        sViewsWithIds.put(R.id.clStart, 8);
        sViewsWithIds.put(R.id.view, 9);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener onSecondClick;
    public final android.view.View.OnClickListener onFirstClick;
    public long mDirtyFlags = -1L;
    public WelcomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public WelcomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the primary text parameter and slot 1 to the secondary one; the remaining
        // views are handed to the base constructor.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // listeners
        this.onSecondClick = new ClickCallback(this, 2);
        // Source id 1 leads to openLogin, and the listener created just above uses id 2, which
        // leads to openRegister.
        this.onFirstClick = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            // The presenter is accepted under BR.clickHandler; any other id returns false and
            // changes nothing.
            setPresenter((com.galsato.contono.app.ui.welcome.WelcomeActivity.NavigationActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(com.galsato.contono.app.ui.welcome.WelcomeActivity.NavigationActions Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 has no block in executeBindings, so setting the presenter changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: primaryText gets the listener with source id 2, so clicking it calls
        // openRegister; secondaryText gets id 1 and calls openLogin.
        if ((dirtyFlags & 0x2L) != 0) {

            this.primaryText.setOnClickListener(onSecondClick);
            this.secondaryText.setOnClickListener(onFirstClick);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A source id other than 1 or 2 matches no case, and the click does nothing.
        switch(sourceId) {
            case 2: {
                // mPresenter.openRegister()
                com.galsato.contono.app.ui.welcome.WelcomeActivity.NavigationActions mpresenter = mPresenter;
                // mPresenter != null
                boolean mpresenterJavaLangObjectNull = false;



                // A click before any presenter is set, or after it is set to null, does nothing.
                mpresenterJavaLangObjectNull = (mpresenter) != (null);
                if (mpresenterJavaLangObjectNull) {

                        mpresenter.openRegister();
                }
                break;
            }
            case 1: {
                // mPresenter.openLogin()
                com.galsato.contono.app.ui.welcome.WelcomeActivity.NavigationActions mpresenter = mPresenter;
                // mPresenter != null
                boolean mpresenterJavaLangObjectNull = false;



                mpresenterJavaLangObjectNull = (mpresenter) != (null);
                if (mpresenterJavaLangObjectNull) {

                        mpresenter.openLogin();
                }
                break;
            }
        }
    }
}
