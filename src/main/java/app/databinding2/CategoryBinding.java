/*
 * Abstract holder for a category item's bound views, which are a title text and a subcategory
 * list. It also holds the two bindable variables, category and click handler, that a concrete
 * subclass reads when it binds.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsato.contono.domain.model.CategoryModel;
import com.midatix.zappbase.app.ui.listener.BaseClickHandler;

/**
 * Binding class for category items
 */
public abstract class CategoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final RecyclerView subcategories;
    @Bindable
    public CategoryModel category;
    @Bindable
    public BaseClickHandler clickHandler;

    /**
     * Passes the binding component, root and observed-field count to ViewDataBinding and keeps the
     * two views, both marked non-null.
     */
    public CategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             TextView title,
                             RecyclerView subcategories) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.subcategories = subcategories;
    }
}
