/*
 * Binds one category item: the title shows the category name, and a click on the title passes the
 * category to the click handler. Each setter stores its variable, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views whose bits are set. Bit 0x1 is the handler, 0x2 the category and 0x4 a
 * full rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.generated.callback.ClickCallback;
import com.galsato.contono.R;
import com.galsato.contono.domain.model.CategoryModel;
import com.midatix.zappbase.BR;
import com.midatix.zappbase.app.ui.listener.BaseClickHandler;

public class CategoryBindingImpl extends CategoryBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps the subcategory list's id to binding slot 2, so mapBindings finds it by id; slots 0
        // and 1 hold the root layout and the title.
        sViewsWithIds.put(R.id.recyclerview_subcategories, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener titleClickListener;

    // dirty flag
    public  long mDirtyFlags = -1L;
    public CategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots: root layout, title and subcategory list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        titleClickListener = new ClickCallback(this, 1);
        // Leaves only the full-rebind bit set, so the first executeBindings both sets the title
        // text and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the handler bit that executeBindings does
            // not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for variable ids this layout does not use, so the caller can tell the
        // value was not applied.
        if (BR.handler == variableId) {
            setClickHandler((BaseClickHandler) variable);
        }
        else if (BR.item == variableId) {
            setCategory((CategoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable BaseClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        // Bit 0x1 is not tested in executeBindings, because the handler is read when a click
        // happens; a new handler takes effect without touching any view.
        super.requestRebind();
    }
    public void setCategory(@Nullable CategoryModel Category) {
        this.category = Category;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running at the same time leaves its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String categoryNameString = null;
        CategoryModel category = this.category;

        // Mask 0x6 covers the category and full-rebind bits. Example: after setCategory the flags
        // are 0x2, and 0x2 & 0x6 = 0x2, so the name is read. A null category leaves the text null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (category != null) {
                    // read category.name
                    categoryNameString = category.getName();
                }
        }
            if ((dirtyFlags & 0x6L) != 0) {
                TextViewBindingAdapter.setText(this.title, categoryNameString);
            }
            // The listener is attached only on a full rebind, since it is created once in the
            // constructor and never replaced.
            if ((dirtyFlags & 0x4L) != 0) {
                this.title.setOnClickListener(titleClickListener);
            }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        BaseClickHandler clickHandler = this.clickHandler;
        // category
        CategoryModel category = this.category;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler != null
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        // With no handler set, the click is ignored.
        if (clickHandlerJavaLangObjectNull) {
            // The category is read at click time and may be null; it is passed on unchanged.
            clickHandler.onItemClick(category);
        }
    }
}
