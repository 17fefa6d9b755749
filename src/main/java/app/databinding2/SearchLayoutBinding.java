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

/**
 * Binding base for the search layout. It exposes the input, the three lists and the header view,
 * plus the bindable state that each rebind reads.
 */
public abstract class SearchLayoutBinding extends ViewDataBinding {
  public final EditText searchInput;

  public final RecyclerView filtersList;

  public final RecyclerView resultsList;

  public final RecyclerView emptyList;

  public final TextView headerView;

  /**
   * mClearVisible and mStatusText are plain values, not LiveData. Changes reach the views only
   * through their setters, never by observation.
   */
  @Bindable
  public Boolean mClearVisible;

  /**
   * mFilterEnabled is read-only LiveData. Only queryText is written back from a view.
   */
  @Bindable
  public LiveData<Boolean> mFilterEnabled;

  @Bindable
  public MutableLiveData<String> mHeaderText;

  @Bindable
  public MutableLiveData<String> mQueryText;

  @Bindable
  public MutableLiveData<Boolean> mResultsHidden;

  @Bindable
  public SearchFragment.BackHandler mSearchHandler;

  @Bindable
  public String mStatusText;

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

  public abstract void setFilterEnabled(LiveData<Boolean> filterEnabled);

  public abstract void setSearchHandler(SearchFragment.BackHandler searchHandler);

  public abstract void setQueryText(MutableLiveData<String> queryText);

  public abstract void setClearVisible(Boolean clearVisible);

  public abstract void setResultsHidden(MutableLiveData<Boolean> resultsHidden);

  public abstract void setHeaderText(MutableLiveData<String> headerText);

  public abstract void setStatusText(String statusText);

  public EditText getEtSearch() { return searchInput; }

  public RecyclerView getRecyclerviewFilters() { return filtersList; }

  public RecyclerView getRecyclerviewSearch() { return resultsList; }

  public RecyclerView getRecyclerviewTraining() { return emptyList; }

  public Boolean getClearVisible() { return mClearVisible; }

  public LiveData<Boolean> getFilterEnabled() { return mFilterEnabled; }

  public MutableLiveData<String> getHeaderText() { return mHeaderText; }

  public MutableLiveData<String> getQueryText() { return mQueryText; }

  public MutableLiveData<Boolean> getResultsHidden() { return mResultsHidden; }

  public SearchFragment.BackHandler getSearchHandler() { return mSearchHandler; }

  public String getStatusText() { return mStatusText; }
}
