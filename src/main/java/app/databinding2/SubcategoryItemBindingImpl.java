/*
 * Binds a subcategory list item. Setters store the click listener, subcategory and category and
 * set bits 0x1, 0x2 and 0x4 in mDirtyFlags. executeBindings takes and clears the bits and
 * refreshes the name and image when bit 0x2 or the full-refresh bit 0x8 is set. None of the
 * variables is observable, so a change inside a subcategory shows only after setSubcategory is
 * called again. One click listener, attached on a full refresh, forwards the current category and
 * subcategory to the listener.
 */
package app.databinding2;

import android.view.View;
import com.midatix.zappbase.BR;

public class SubcategoryItemBindingImpl extends SubcategoryItemBinding implements app.databinding.generated.callback.ClickCallback.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, because all four slots are tagged expression views.
        sViewsWithIds = null;
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout subcategoryLayout;
    public final android.widget.TextView nameText;
    // listeners
    public final android.view.View.OnClickListener onClickListener;

    public SubcategoryItemBindingImpl(androidx.databinding.DataBindingComponent rootBindingComponent, View root) {
        // The four slots are the root, subcategoryLayout, the image and nameText.
        this(rootBindingComponent, root, mapBindings(rootBindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SubcategoryItemBindingImpl(androidx.databinding.DataBindingComponent rootBindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observer slots, which is why onFieldChange has no
        // cases.
        super(rootBindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            );
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subcategoryLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.subcategoryLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        onClickListener = new app.databinding.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies both masks tested in executeBindings (0xa and 0x8), so a
                // full refresh redoes the text, the image and the listener.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable) {
        // BR.handler names categoryClickHandler and BR.item names subcategory. Unknown ids make
        // this return false.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setCategoryClickHandler((app.category.SubcategoryClickListener) variable);
        }
        else if (BR.item == variableId) {
            setSubcategory((com.galsato.contono.domain.model.SubcategoryModel) variable);
        }
        else if (BR.category == variableId) {
            setCategory((com.galsato.contono.domain.model.CategoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategoryClickHandler(app.category.SubcategoryClickListener CategoryClickHandler) {
        // Bit 0x1 here and bit 0x4 in setCategory are in no mask executeBindings tests, because
        // the click reads both fields when it happens. They only make hasPendingBindings true.
        this.categoryClickHandler = CategoryClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setSubcategory(com.galsato.contono.domain.model.SubcategoryModel Subcategory) {
        this.subcategory = Subcategory;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setCategory(com.galsato.contono.domain.model.CategoryModel Category) {
        this.category = Category;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observer slots, so every call returns false and no rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsato.contono.domain.model.SubcategoryModel subcategory = this.subcategory;
        java.lang.String subcategoryGetName = null;
        java.lang.String stringUrl = null;

        // Mask 0xa means the subcategory bit 0x2 or the full-refresh bit 0x8. A null subcategory
        // leaves the name and URL null, and those nulls are still passed to the views below.
        if ((dirtyFlags & 0xaL) != 0) {
                if (subcategory != null) {
                    // read subcategory.getName()
                    subcategoryGetName = subcategory.getName();
                    // read subcategory.getImage()
                    stringUrl = subcategory.getImage();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.midatix.zappbase.app.ext.ImageViewExtKt.loadUrlImage(this.image, stringUrl, 0, false, false, null, false, null, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, subcategoryGetName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on a full refresh, which happens after construction or
            // after invalidateAll.
            this.subcategoryLayout.setOnClickListener(onClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // categoryClickHandler
        app.category.SubcategoryClickListener categoryClickHandler = this.categoryClickHandler;
        // category
        com.galsato.contono.domain.model.CategoryModel category = this.category;
        // subcategory
        com.galsato.contono.domain.model.SubcategoryModel subcategory = this.subcategory;
        // categoryClickHandler != null
        boolean categoryClickHandlerJavaLangObjectNull = false;

        // All three fields are read at click time, so the listener receives the values as they are
        // now, and a null category or subcategory is passed unchanged. With no listener the click
        // is dropped.
        categoryClickHandlerJavaLangObjectNull = (categoryClickHandler) != (null);
        if (categoryClickHandlerJavaLangObjectNull) {
            categoryClickHandler.onSubcategoryClick(category, subcategory);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categoryClickHandler
        flag 1 (0x2L): subcategory
        flag 2 (0x4L): category
        flag 3 (0x8L): null
    flag mapping end*/
}
