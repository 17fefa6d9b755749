/*
 * Declares the home screen binding: final references to the views that screen code uses directly,
 * observable variables that a subclass binds into the layout, and abstract setters that subclass
 * implements. The constructor accepts more views than it keeps: headerLayout, mediaRouteButton and
 * toolbarLayout are passed in but not stored.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.flexbox.FlexboxLayout;
import com.galsato.contono.app.ui.home.HomeFragment;
import com.galsato.contono.domain.model.ContentModel;
import app.content.model.HomeContent;

public abstract class HomeBinding extends ViewDataBinding {
  public final ImageView thumbnail;

  public final LinearLayout bannerLayout;

  public final LinearLayout newsLayout;

  public final LinearLayout mostViewedLayout;

  public final FlexboxLayout starsLayout;

  public final RecyclerView keepTrainingList;

  public final RecyclerView newsList;

  public final RecyclerView recommendedList;

  public final ImageView playButton;

  public final TextView seeAllButton;

  public final PlayerView playerView;

  @Bindable
  public MutableLiveData<Boolean> keepTrainingVisibility;

  @Bindable
  public MutableLiveData<ContentModel> featuredContent;

  /**
   * As HomeBindingImpl uses it, a value of zero (or no value at all) switches the see-all label to
   * the recommended text, and any other value switches it to the most-viewed text.
   */
  @Bindable
  public MutableLiveData<Integer> selectedIndex;

  /**
   * This is not LiveData. The handler is read at the moment a click arrives rather than being
   * observed.
   */
  @Bindable
  public HomeFragment.ClickHandler clickHandler;

  @Bindable
  public MutableLiveData<HomeContent> homeContent;

  /**
   * Typed as LiveData rather than MutableLiveData, unlike the other holders, so a read-only stream
   * can be supplied.
   */
  @Bindable
  public LiveData<Boolean> showVideo;

  @Bindable
  public MutableLiveData<String> title;

  public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail, LinearLayout bannerLayout, LinearLayout newsLayout,
      LinearLayout mostViewedLayout, FlexboxLayout starsLayout, FrameLayout headerLayout,
      MediaRouteButton mediaRouteButton, RecyclerView keepTrainingList, RecyclerView newsList,
      RecyclerView recommendedList, ImageView playButton, LinearLayout toolbarLayout,
      TextView seeAllButton, PlayerView playerView) {
    // _localFieldCount is the number of observer slots the subclass registers. HomeBindingImpl
    // passes 6, one for each LiveData variable.
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.bannerLayout = bannerLayout;
    this.newsLayout = newsLayout;
    this.mostViewedLayout = mostViewedLayout;
    this.starsLayout = starsLayout;
    this.keepTrainingList = keepTrainingList;
    this.newsList = newsList;
    this.recommendedList = recommendedList;
    this.playButton = playButton;
    this.seeAllButton = seeAllButton;
    this.playerView = playerView;
  }

  public abstract void setKeepTrainingVisibility(MutableLiveData<Boolean> keepTrainingVisibility);

  public abstract void setFeaturedContent(MutableLiveData<ContentModel> featuredContent);

  public abstract void setSelectedIndex(MutableLiveData<Integer> selectedIndex);

  public abstract void setClickHandler(HomeFragment.ClickHandler clickHandler);

  public abstract void setHomeContent(MutableLiveData<HomeContent> homeContent);

  public abstract void setShowVideo(LiveData<Boolean> showVideo);

  public abstract void setTitle(MutableLiveData<String> title);
}
