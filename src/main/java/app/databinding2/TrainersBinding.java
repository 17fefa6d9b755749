/*
 * setQuery registers its MutableLiveData in observation slot 0, and setIsEmpty stores a plain
 * Boolean that is not observed. Each setter, and each value change on the observed query, sets a
 * dirty bit and requests a rebind. executeBindings copies the query value into searchInput and
 * turns isEmpty into emptyView's visibility. On a full rebind it also attaches textWatcher, which
 * carries each edit back into the same LiveData. No binding in this class touches the
 * recyclerview; it is only passed to the base constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.midatix.zappbase.BR;
import com.midatix.zappbase.R;
import com.midatix.zappbase.app.ext.EditTextExtKt;

/**
 * Binds the search layout: text flows both ways between searchInput and the query LiveData, and
 * isEmpty drives emptyView visibility. Dirty bits: 0x1 query, 0x2 isEmpty, 0x4 full
 * rebind.
 */
public class TrainersBinding extends AbstractSearchBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 3 of the bindings array is the recyclerview; this index must match the cast passed
        // to the base constructor.
        sViewsWithIds.put(R.id.recyclerview, 3);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Its visibility is the only thing bound on this view, driven by isEmpty.
     */
    public final android.widget.TextView emptyView;
    // listeners
    // Writes the edited text back into the query LiveData
    public InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textNullable = EditTextExtKt.getTextNullable(searchInput);
            MutableLiveData<String> query = mQuery;
            // With no query LiveData set, the edited text is dropped and not stored anywhere.
            boolean isNull_query = (query) != (null);
            if (isNull_query) {
                // setValue notifies the LiveData's observers at once, so this runs on the main
                // thread, where text watcher callbacks are delivered.
                query.setValue(textNullable);
            }
        }
    };
    /**
     * All bits set until the constructor's invalidateAll narrows the value to 0x4.
     */
    public long mDirtyFlags = -1L;
    public TrainersBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: root (0), searchInput (1), emptyView (2) and recyclerview (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TrainersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1: slot 0 is the observed query LiveData, the same slot setQuery
        // registers.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.EditText) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyView = (android.widget.TextView) bindings[2];
        this.emptyView.setTag(null);
        // Unlike rootLayout and emptyView, searchInput is not assigned in this class; it is
        // reached through the base class field that the super call received as bindings[1].
        this.searchInput.setTag(null);
        setRootTag(root);
        // Called only after every view field is set, so the first pass can write all views and
        // attach textWatcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set here, but both masks in executeBindings include it (0x5, 0x6),
                // so a full rebind rewrites every view and reattaches the text watcher.
                mDirtyFlags = 0x4L;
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
        // These variable ids must stay in step with the ids the setters pass to
        // notifyPropertyChanged.
        if (BR.search == variableId) {
            // The cast is unchecked, so a LiveData holding another type gets through here and
            // fails only when its value is used as a String.
            setQuery((MutableLiveData<String>) variable);
        }
        else if (BR.isEmpty == variableId) {
            // A null Boolean is accepted here; executeBindings unboxes it as false.
            setIsEmpty((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuery(MutableLiveData<String> Query) {
        // Observes the new LiveData in slot 0 so its value changes reach onFieldChange.
        updateLiveDataRegistration(0, Query);
        // A null Query drops the observation of the old LiveData and leaves mQuery null, so
        // textWatcher then discards edits.
        this.mQuery = Query;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.search);
        super.requestRebind();
    }
    @Override
    public void setIsEmpty(Boolean IsEmpty) {
        // Not registered for observation, unlike the query, so visibility changes only when this
        // setter is called again.
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isEmpty);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other id reports no change and schedules no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onQueryChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onQueryChanged(MutableLiveData<String> Query, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the LiveData value changed; setting the query bit makes the next
            // rebind copy the value into searchInput.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Other fieldIds return false, which tells the caller that no rebind is needed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a bit set by a setter after this point
        // starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String queryGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> query = mQuery;
        java.lang.Boolean isEmpty = mIsEmpty;
        int isEmptyViewVISIBLEViewGONE = 0;

        // Example: a query value change sets only 0x1. 0x1 & 0x5 is 1, so the text is written. 0x1
        // & 0x6 and 0x1 & 0x4 are 0, so visibility and the watcher are left alone.
        if ((dirtyFlags & 0x5L) != 0) {

                // read query.getValue()
                queryGetValue = (query != null) ? query.getValue() : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(isEmpty)
                boolean isEmpty_1 = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty);
            if((dirtyFlags & 0x6L) != 0) {
                if(isEmpty_1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(isEmpty) ? View.VISIBLE : View.GONE
                isEmptyViewVISIBLEViewGONE = ((isEmpty_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.emptyView.setVisibility(isEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null LiveData, or a LiveData with no value yet, passes null to setTextNullable.
            EditTextExtKt.setTextNullable(this.searchInput, queryGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full rebind (0x4); query changes alone never re-add the watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
        }
    }
}
