/*
 * Declares the abstract binding for a search screen. It keeps references to the search input,
 * three recycler lists and a header text view, and it holds the bindable variables that
 * SearchLayoutBindingImpl pushes into those views. The setters are abstract so that the subclass
 * can register LiveData and mark dirty bits before a rebind. The getters only return the stored
 * fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import com.galsato.contono.app.ui.search.SearchFragment;

public abstract class SearchLayoutBinding extends ViewDataBinding {
  public final EditText searchInput;

  public final RecyclerView filtersList;

  public final RecyclerView resultsList;

  public final RecyclerView emptyList;

  public final TextView headerView;

  /**
   * mShowBack and mTitle are plain values, not LiveData. Changes reach the views only
   * through their setters, never by observation.
   */
  @Bindable
  public Boolean mShowBack;

  /**
   * mEmpty is read-only LiveData. Only queryText is written back from a view.
   */
  @Bindable
  public LiveData<Boolean> mEmpty;

  /**
   * Text for headerView. A change to this LiveData's value updates the header through the observer
   * that the subclass registers.
   */
  @Bindable
  public MutableLiveData<String> mHeaderText;

  /**
   * Two-way: the subclass shows this value in searchInput and also writes user edits back into it.
   */
  @Bindable
  public MutableLiveData<String> mQueryText;

  /**
   * Decides in the subclass which of resultsList and emptyList is shown.
   */
  @Bindable
  public MutableLiveData<Boolean> mShowSearch;

  @Bindable
  public SearchFragment.BackHandler mSearchHandler;

  @Bindable
  public String mTitle;

  /**
   * Hands the component, root and number of observed LiveData slots to ViewDataBinding, then keeps
   * five of the views. The MediaRouteButton and toolbar arguments are accepted but not stored
   * here.
   */
  public SearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, MediaRouteButton mediaRouteButton, RecyclerView filtersList,
      RecyclerView resultsList, RecyclerView emptyList, LinearLayout toolbar, TextView headerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.filtersList = filtersList;
    this.resultsList = resultsList;
    this.emptyList = emptyList;
    this.headerView = headerView;
  }

  public abstract void setEmpty(LiveData<Boolean> empty);

  public abstract void setSearchHandler(SearchFragment.BackHandler searchHandler);

  public abstract void setQueryText(MutableLiveData<String> queryText);

  public abstract void setShowBack(Boolean showBack);

  public abstract void setShowSearch(MutableLiveData<Boolean> showSearch);

  public abstract void setHeaderText(MutableLiveData<String> headerText);

  public abstract void setTitle(String title);

  /**
   * The getter names differ from the fields: this one returns searchInput, and
   * getRecyclerviewTraining returns emptyList.
   */
  public EditText getEtSearch() { return searchInput; }

  public RecyclerView getRecyclerviewFilters() { return filtersList; }

  public RecyclerView getRecyclerviewSearch() { return resultsList; }

  public RecyclerView getRecyclerviewTraining() { return emptyList; }

  public Boolean getShowBack() { return mShowBack; }

  public LiveData<Boolean> getEmpty() { return mEmpty; }

  public MutableLiveData<String> getHeaderText() { return mHeaderText; }

  public MutableLiveData<String> getQueryText() { return mQueryText; }

  public MutableLiveData<Boolean> getShowSearch() { return mShowSearch; }

  public SearchFragment.BackHandler getSearchHandler() { return mSearchHandler; }

  public String getTitle() { return mTitle; }
}
