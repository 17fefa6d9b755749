/*
 * Gives typed access to the views of the content detail screen and holds the five bindable
 * variables that drive them: a show-player flag, the content, a progress value, a loading flag and
 * a click handler. Callers inflate it through the static inflate methods and then hand it data
 * through the abstract setters. A concrete subclass implements those setters to store the value
 * and schedule a rebind. The getters only read back the fields that those setters assign.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.flexbox.FlexboxLayout;
import com.galsato.contono.R;
import com.galsato.contono.app.ui.detail.ContentDetailActivity;
import com.galsato.contono.domain.model.ContentModel;

public abstract class ActivityContentDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final FlexboxLayout headerTags;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final RecyclerView relatedList;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final FlexboxLayout tagsLayout;

  @NonNull
  public final TextView titleText;

  /**
   * This is a plain Boolean, not LiveData, so a change reaches the views only when setShowPlayer
   * is called again.
   */
  @Bindable
  public Boolean mShowPlayer;

  /**
   * It is wrapped in LiveData so the subclass can observe it and refresh the views when its value
   * changes, not only when the holder object is replaced.
   */
  @Bindable
  public MutableLiveData<ContentModel> mContent;

  @Bindable
  public LiveData<Integer> mProgress;

  @Bindable
  public MutableLiveData<Boolean> mLoading;

  @Bindable
  public ContentDetailActivity.ActionHandler mListener;

  /**
   * Each received view is assigned to the public field of the same role. The parameter order is
   * positional, so any change here must be matched by the argument order in the subclass
   * constructor.
   */
  public ActivityContentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityLevel, ImageView backImage, TextView descriptionText, TextView durationText,
      ImageView posterImage, FlexboxLayout headerTags, FlexboxLayout tagsLayout, FrameLayout llHeader,
      MediaRouteButton mediaRouteButton, ProgressBar progressBar, RecyclerView relatedList,
      ImageView thumbnailImage, TextView titleText, TextView levelText, TextView ratingText,
      TextView subtitleText, PlayerView playerView) {
    // The local field count tells the base class how many observable variables it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.descriptionText = descriptionText;
    this.durationText = durationText;
    this.posterImage = posterImage;
    this.headerTags = headerTags;
    this.tagsLayout = tagsLayout;
    this.progressBar = progressBar;
    this.playerView = playerView;
    this.relatedList = relatedList;
    this.thumbnailImage = thumbnailImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.levelText = levelText;
    this.ratingText = ratingText;
  }

  public Boolean getShowPlayer() { return mShowPlayer; }

  public MutableLiveData<ContentModel> getContent() { return mContent; }

  public LiveData<Integer> getProgress() { return mProgress; }

  public MutableLiveData<Boolean> getLoading() { return mLoading; }

  public ContentDetailActivity.ActionHandler getListener() { return mListener; }

  public abstract void setShowPlayer(@Nullable Boolean showPlayer);

  public abstract void setContent(@Nullable MutableLiveData<ContentModel> content);

  public abstract void setProgress(@Nullable LiveData<Integer> progress);

  public abstract void setLoading(@Nullable MutableLiveData<Boolean> loading);

  public abstract void setListener(@Nullable ContentDetailActivity.ActionHandler listener);

  @NonNull
  public static ActivityContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever binding component was set as the app-wide default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root view is not attached to any
    // hierarchy and the caller must add it itself.
    return ViewDataBinding.<ActivityContentDetailBinding>inflateInternal(inflater, R.layout.activity_content_detail, null, false, component);
  }
}
