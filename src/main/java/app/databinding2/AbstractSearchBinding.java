package app.databinding2;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the search screen binding. query is held as a LiveData, and isEmpty as a boxed
 * Boolean that may be null.
 */
public abstract class AbstractSearchBinding extends ViewDataBinding {
    @Bindable
    public Boolean mIsEmpty;
    public final RecyclerView recyclerview;
    public final EditText searchInput;
    @Bindable
    public MutableLiveData<String> mQuery;

    public MutableLiveData<String> getQuery() { return mQuery; }

    public Boolean getIsEmpty() { return mIsEmpty; }

    public abstract void setQuery(MutableLiveData<String> query);

    public abstract void setIsEmpty(Boolean isEmpty);

    public AbstractSearchBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView resultsList, EditText searchInput) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerview = resultsList;
        this.searchInput = searchInput;
    }
}
