/*
 * Binds a settings-style screen: a constraint-layout root with six clickable rows and an
 * app-version text. Six ClickCallback listeners, each carrying a source id from 1 to 6, route taps
 * into _internalCallbackOnClick, which calls the matching MoreActions method on the current click
 * handler. setClickHandler and setAppVersion store their value, set a dirty bit and request a
 * rebind. executeBindings consumes the bits, attaching the listeners only when the
 * full-invalidation bit 0x4 is set and setting the version text when that bit or the version bit
 * is set.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsato.contono.R;
import app.databinding.generated.callback.ClickCallback;
import com.midatix.zappbase.BR;

public class MoreFragmentBinding extends MoreBinding implements ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views reached only by id take slots 8 to 13, after the root at 0 and the seven bound
        // views at 1 to 7.
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.llAccount, 9);
        sViewsWithIds.put(R.id.llTrainers, 10);
        sViewsWithIds.put(R.id.llAlerts, 11);
        sViewsWithIds.put(R.id.llHelp, 12);
        sViewsWithIds.put(R.id.tvChat, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Each mCallbackN is a ClickCallback built with source id N, the value
     * _internalCallbackOnClick switches on.
     */
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback5;
    public final android.view.View.OnClickListener mCallback6;
    public final android.view.View.OnClickListener mCallback2;

    public MoreFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: root, seven bound views and six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public MoreFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order; a slot holding a view of another
        // type would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags on the bound views and the root.
        this.accountView.setTag(null);
        this.chatView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.legalView.setTag(null);
        this.notificationsView.setTag(null);
        this.signOutView.setTag(null);
        this.appVersionView.setTag(null);
        this.aboutView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 3);
        mCallback1 = new ClickCallback(this, 1);
        mCallback4 = new ClickCallback(this, 4);
        mCallback5 = new ClickCallback(this, 5);
        mCallback6 = new ClickCallback(this, 6);
        mCallback2 = new ClickCallback(this, 2);
        // Listeners are created before invalidateAll so the first executeBindings has them to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 still rebinds the version text, because executeBindings tests
                // the 0x6 mask, and leaves both variable bits clear.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id: BR.handler sets the click handler and BR.title sets the app version
        // string; any other id returns false so the caller knows nothing was applied.
        boolean variableSet = true;
        // variable ids: 15 = clickHandler, 33 = appVersion
        if (BR.handler == variableId) {
            setClickHandler((com.galsato.contono.app.ui.more.MoreFragment.MoreActions) variable);
        }
        else if (BR.title == variableId) {
            setAppVersion((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.galsato.contono.app.ui.more.MoreFragment.MoreActions ClickHandler) {
        // Bit 0x1 is tested by no mask in executeBindings; a new handler takes effect because
        // _internalCallbackOnClick reads mClickHandler when the tap arrives.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers first, then requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setAppVersion(@Nullable java.lang.String AppVersion) {
        this.mAppVersion = AppVersion;
        synchronized(this) {
            // Example: flags 0x2 give 0x2 & 0x6 = 0x2, so the version text is set, and 0x2 & 0x4 =
            // 0, so the listeners are left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during binding sets its
            // bit in a fresh word and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // appVersion
        java.lang.String appVersion = mAppVersion;

        // True after construction or invalidateAll; setters alone never reattach the listeners.
        if ((dirtyFlags & 0x4L) != 0) {
            this.accountView.setOnClickListener(mCallback3);
            this.chatView.setOnClickListener(mCallback5);
            this.legalView.setOnClickListener(mCallback1);
            this.notificationsView.setOnClickListener(mCallback4);
            this.signOutView.setOnClickListener(mCallback6);
            this.aboutView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null version string clears the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appVersionView, appVersion);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        com.galsato.contono.app.ui.more.MoreFragment.MoreActions clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;

        // The handler is read once into a local, so a null handler makes every tap a no-op and a
        // concurrent change cannot cause a call on null midway.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {

            // Ids come from the constructor: 1 is the legal row, 2 about, 3 account, 4
            // notifications, 5 chat, 6 sign-out; any other id does nothing.
            switch(sourceId) {
                case 1: {
                    clickHandler.openLegal();
                    break;
                }
                case 2: {
                    clickHandler.openAbout();
                    break;
                }
                case 3: {
                    clickHandler.openAccount();
                    break;
                }
                case 4: {
                    clickHandler.openNotifications();
                    break;
                }
                case 5: {
                    clickHandler.showChatUnavailable();
                    break;
                }
                case 6: {
                    clickHandler.confirmSignOut();
                    break;
                }
            }
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): appVersion
        flag 2 (0x4L): null
    flag mapping end*/
}
