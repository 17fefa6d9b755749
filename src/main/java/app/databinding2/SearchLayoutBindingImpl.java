/*
 * Drives the search layout's views from its bindable variables using a bit mask of pending
 * changes. Each setter stores its value, ORs one bit into mDirtyFlags and requests a rebind. The
 * four LiveData setters also move an observer slot to the new object, so a later value change sets
 * the same bit through onFieldChange. executeBindings takes and clears the mask, then updates only
 * the views whose bits are set, and 0x80 means a full refresh. queryText flows both ways: a text
 * watcher installed on the full refresh writes edits back into it, and a click on the back image
 * calls the handler's onBack.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import com.galsato.contono.R;
import com.galsato.contono.app.ui.search.SearchFragment;
import com.midatix.zappbase.BR;
import com.midatix.zappbase.app.ext.EditTextExtKt;
import com.midatix.zappbase.app.ext.ViewExtKt;
import app.databinding.generated.callback.ClickCallback;

public class SearchLayoutBindingImpl extends SearchLayoutBinding implements ClickCallback.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have no binding expression, keyed by id to their slot in the bindings array
     * so that mapBindings can find them: toolbar 8, filters list 9 and media route button 10.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.recyclerview_filters, 9);
        sViewsWithIds.put(R.id.media_route_button, 10);
    }
    /**
     * Bound views that have no public field: the root (0), the back image (1), the title text (2)
     * and the empty-state text (7).
     */
    public final ConstraintLayout mboundView0;
    public final ImageView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView7;
    /**
     * Click listener with source id 1, which ClickCallback forwards to _internalCallbackOnClick.
     */
    public final View.OnClickListener mCallback3;
    // writes the edited search text back into queryText
    public InverseBindingListener searchInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // read EditTextExtKt.getTextNullable(searchInput)
            String searchInputTextNullable = EditTextExtKt.getTextNullable(searchInput);
            // queryText
            MutableLiveData<String> queryText = mQueryText;

            // If no queryText is set, the edit is dropped without an error.
            if (queryText != null) {
                queryText.setValue(searchInputTextNullable);
            }
        }
    };

    public SearchLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 11-entry array, one entry for each index from 0 to 10 used by the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public SearchLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed LiveData slots: headerText 0, showSearch 1, queryText 2, empty
        // 3. The arguments do not follow index order: filtersList is 9, resultsList 6, emptyList
        // 5.
        super(bindingComponent, root, 4
            , (EditText) bindings[3]
            , (MediaRouteButton) bindings[10]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[5]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[4]
            );
        // Clears the layout tags that were used to find the bound views during mapping.
        this.searchInput.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        // resultsList and emptyList carry binding expressions, so their tags are cleared.
        // filtersList is only looked up by id and is left alone.
        this.resultsList.setTag(null);
        this.emptyList.setTag(null);
        this.headerView.setTag(null);
        setRootTag(root);
        mCallback3 = new ClickCallback(this, 1);
        // Schedules the first, full binding pass. Before this call, mDirtyFlags still holds its
        // all-ones initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed. Every mask tested in executeBindings includes 0x80,
                // so this one bit already forces every view update.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whether it came from a setter, an observed LiveData or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps the layout's variable ids to the setters. BR.text sets headerText, BR.search sets
     * queryText and BR.handler sets searchHandler. An unknown id returns false, and a value of the
     * wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.showBack == variableId) {
            setShowBack((Boolean) variable);
        }
        else if (BR.text == variableId) {
            setHeaderText((MutableLiveData<String>) variable);
        }
        else if (BR.showSearch == variableId) {
            setShowSearch((MutableLiveData<Boolean>) variable);
        }
        else if (BR.handler == variableId) {
            setSearchHandler((SearchFragment.BackHandler) variable);
        }
        else if (BR.search == variableId) {
            setQueryText((MutableLiveData<String>) variable);
        }
        else if (BR.empty == variableId) {
            setEmpty((LiveData<Boolean>) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowBack(Boolean ShowBack) {
        // A plain value with no observer slot, so the views only change after a new call to this
        // setter.
        this.mShowBack = ShowBack;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showBack);
        super.requestRebind();
    }
    @Override
    public void setEmpty(LiveData<Boolean> Empty) {
        // Moves observer slot 3 from the previous LiveData to this one, so its value changes reach
        // onChangeEmpty. The slot number must match case 3 in onFieldChange and the 0x8 bit.
        updateLiveDataRegistration(3, Empty);
        this.mEmpty = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.empty);
        super.requestRebind();
    }
    @Override
    public void setHeaderText(MutableLiveData<String> HeaderText) {
        // Uses slot 0 and bit 0x1, matching onChangeHeaderText. The variable id is BR.text rather
        // than a header-specific name.
        updateLiveDataRegistration(0, HeaderText);
        this.mHeaderText = HeaderText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    @Override
    public void setQueryText(MutableLiveData<String> QueryText) {
        updateLiveDataRegistration(2, QueryText);
        this.mQueryText = QueryText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.search);
        super.requestRebind();
    }
    @Override
    public void setShowSearch(MutableLiveData<Boolean> ShowSearch) {
        updateLiveDataRegistration(1, ShowSearch);
        this.mShowSearch = ShowSearch;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showSearch);
        super.requestRebind();
    }
    @Override
    public void setSearchHandler(SearchFragment.BackHandler SearchHandler) {
        // The handler is read only at click time, so bit 0x20 drives no view update in
        // executeBindings.
        this.mSearchHandler = SearchHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    /**
     * Routes an observed slot's change to its handler by slot number. An unknown slot returns
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeShowSearch((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeQueryText((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeEmpty((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHeaderText(MutableLiveData<String> HeaderText, int fieldId) {
        // A LiveData value change arrives with BR._all, and returning true tells ViewDataBinding
        // to schedule a rebind. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowSearch(MutableLiveData<Boolean> ShowSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeQueryText(MutableLiveData<String> QueryText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmpty(LiveData<Boolean> Empty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the same lock that the setters use. A change made during
        // this pass therefore sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once, so every view in this pass sees the same set of values.
        Boolean showBack = mShowBack;
        MutableLiveData<String> headerText = mHeaderText;
        MutableLiveData<Boolean> showSearch = mShowSearch;
        MutableLiveData<String> queryText = mQueryText;
        LiveData<Boolean> empty = mEmpty;
        String title = mTitle;
        // Stays null unless headerText or a full refresh is pending. In that case the header text
        // is not touched below anyway.
        String headerTextGet = (dirtyFlags & 0x81L) != 0 && headerText != null ? headerText.getValue() : null;
        boolean emptyTextVisible = false;
        Boolean showSearchGet;
        boolean showSearchNot;
        if ((dirtyFlags & 0x82L) != 0) {
            if (showSearch != null) {
                showSearchGet = showSearch.getValue();
            } else {
                showSearchGet = null;
            }
            // safeUnbox turns a missing value into false. A null showSearch therefore makes
            // showSearchNot true.
            showSearchNot = !ViewDataBinding.safeUnbox(showSearchGet);
        } else {
            showSearchGet = null;
            showSearchNot = false;
        }
        // Read only when queryText (0x4) or a full refresh is pending.
        String queryTextGet = (dirtyFlags & 0x84L) != 0 && queryText != null ? queryText.getValue() : null;
        boolean emptyGet;
        boolean emptyNot;
        // 0x8a covers empty (0x8), showSearch (0x2) and full refresh (0x80), because
        // the empty-text view depends on both values.
        if ((dirtyFlags & 0x8aL) != 0) {
            emptyGet = ViewDataBinding.safeUnbox(empty != null ? empty.getValue() : null);
            if (emptyGet) {
                // Records the branch so that showSearch is re-read below only when
                // empty is true.
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
            // Only an empty change or a full refresh (0x88) needs this value. On a
            // showSearch-only pass it stays false and is not applied.
            emptyNot = (dirtyFlags & 0x88L) != 0 ? !emptyGet : false;
        } else {
            emptyGet = false;
            emptyNot = false;
        }
        // Needed when only empty changed. For example, with dirty 0x8 and empty
        // true, 0x8 & 0x82 is 0, so showSearch was not read above. Here 0x200 is set, so it is
        // read now.
        if ((dirtyFlags & 0x200L) != 0) {
            if (showSearch != null) {
                showSearchGet = showSearch.getValue();
            }
            showSearchNot = !ViewDataBinding.safeUnbox(showSearchGet);
        }
        // empty ? !showSearch : false
        if ((dirtyFlags & 0x8aL) != 0 && emptyGet) {
            emptyTextVisible = showSearchNot;
        }
        // Pushes queryText into the input only when that value or a full refresh is pending.
        if ((dirtyFlags & 0x84L) != 0) {
            EditTextExtKt.setTextNullable(this.searchInput, queryTextGet);
        }
        // The listeners do not depend on any variable, so they are installed only on a full
        // refresh. The watcher sends each text change to searchInputandroidTextAttrChanged.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchInputandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // Bit 0x10 or a full refresh applies showBack to the back image's visibility.
            ViewExtKt.setVisibility(this.mboundView1, showBack);
        }
        // Title changes set 0x40, so the mask 0xc0 updates the title text on that bit or on a full
        // refresh.
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        // Worked values: empty true with showSearch false shows the text. Empty true with
        // showSearch true hides it, and empty false hides it too.
        if ((dirtyFlags & 0x8aL) != 0) {
            ViewExtKt.setVisibility(this.mboundView7, emptyTextVisible);
        }
        // The two lists get opposite values. The exception is a null showSearch: resultsList
        // then receives null while emptyList receives true.
        if ((dirtyFlags & 0x82L) != 0) {
            ViewExtKt.setVisibility(this.resultsList, showSearchGet);
            ViewExtKt.setVisibility(this.emptyList, showSearchNot);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // The header is shown through the inverse of empty. A null empty
            // counts as false, which makes this true.
            ViewExtKt.setVisibility(this.headerView, emptyNot);
        }
        // headerView gets its visibility from empty and its text from headerText, each under its
        // own bit.
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.headerView, headerTextGet);
        }
    }

    /**
     * Only one click callback exists here, so sourceId is not checked. When no handler is set, the
     * click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // searchHandler != null
        boolean searchHandlerJavaLangObjectNull = false;
        // searchHandler
        SearchFragment.BackHandler searchHandler = mSearchHandler;

        searchHandlerJavaLangObjectNull = (searchHandler) != (null);
        if (searchHandlerJavaLangObjectNull) {
            searchHandler.onBack();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerText
        flag 1 (0x2L): showSearch
        flag 2 (0x4L): queryText
        flag 3 (0x8L): empty
        flag 4 (0x10L): showBack
        flag 5 (0x20L): searchHandler
        flag 6 (0x40L): title
        flag 7 (0x80L): null
        flag 8 (0x100L): empty is false
        flag 9 (0x200L): empty is true
    flag mapping end*/
}
