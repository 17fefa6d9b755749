/*
 * Binds a LiveData integer count to an icon and a text label. setCount registers the LiveData for
 * observation and marks it dirty, value changes arrive through onFieldChange, and executeBindings
 * writes the number as text and passes a positive-count flag to the visibility of both views.
 * These paths share the mDirtyFlags bitmask, guarded by synchronizing on the binding: 0x1 means
 * the count or its value changed, and 0x2 means a full rebind.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.R;
import com.midatix.zappbase.BR;

public class CountBinding extends CountBindingBase {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the title view id to slot 3 of the bindings array; slots 0 to 2 come from tagged views,
     * whose tags the constructor clears after mapping.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 3);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;
    public CountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial -1 is replaced and only the full-rebind
                // bit is set; executeBindings handles this bit the same way as a count change.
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
        if (BR.item == variableId) {
            // The count LiveData is accepted under BR.item; any other id leaves the binding
            // unchanged and returns false.
            setCount((MutableLiveData<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCount(MutableLiveData<java.lang.Integer> Count) {
        // Registers the LiveData in local field slot 0, so later value changes reach onFieldChange
        // with localFieldId 0.
        updateLiveDataRegistration(0, Count);
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCountChanged((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the count dirty and returns true; any other field id is ignored and
     * returns false.
     */
    public final boolean onCountChanged(MutableLiveData<java.lang.Integer> Count, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change that arrives during binding
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int countValueIntVar = 0;
        java.lang.Integer countValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> count = mCount;
        java.lang.String javaLangStringCountValue = null;
        boolean countValueIntVarIntegerOJavaLangIntegerOJavaLangIntegerO100 = false;

        // Example: a count of 5 gives the text 5 and a true flag; a null LiveData or a null value
        // unboxes to 0 and gives null text and a false flag, as do 0 and negative numbers.
        if ((dirtyFlags & 0x3L) != 0) {



                // read count != null ? count.getValue() : null
                countValue = ((count) != (null)) ? (count.getValue()) : (null);
                // read safeUnbox(count != null ? count.getValue() : null)
                countValueIntVar = androidx.databinding.ViewDataBinding.safeUnbox(countValue);
                // read (count != null ? count.getValue() : null) != null ? (count != null ? count.getValue() : null).toString() : null


                javaLangStringCountValue = (countValue) != (null) ? ((countValue).toString()) : (null);


                // read safeUnbox(count != null ? count.getValue() : null) > 0
                countValueIntVarIntegerOJavaLangIntegerOJavaLangIntegerO100 = (countValueIntVar) > (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.midatix.zappbase.app.ext.ViewExtKt.setVisibility(this.iconView, countValueIntVarIntegerOJavaLangIntegerOJavaLangIntegerO100);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, javaLangStringCountValue);
            com.midatix.zappbase.app.ext.ViewExtKt.setVisibility(this.labelView, countValueIntVarIntegerOJavaLangIntegerOJavaLangIntegerO100);
        }
    }
}
