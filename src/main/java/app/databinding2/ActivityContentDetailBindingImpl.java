/*
 * Binds the content detail layout to its variables. Each setter stores a value, registers LiveData
 * holders for observation, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * reads and clears those bits so that it updates only the affected views. LiveData emissions
 * arrive through onFieldChange, which marks the same bits as the matching setter. Clicks on the
 * back image, description text and rating text go through ClickCallback objects to
 * _internalCallbackOnClick, which forwards them to the current handler. After construction, every
 * read or update of mDirtyFlags happens inside synchronized(this).
 */
package app.databinding2;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.flexbox.FlexboxLayout;
import com.galsato.contono.R;
import com.galsato.contono.app.ui.detail.ContentDetailActivity;
import com.galsato.contono.domain.model.ContentModel;
import com.galsato.contono.domain.model.ImageModel;
import com.galsato.contono.domain.model.PersonalTrainerModel;
import com.midatix.zappbase.BR;
import com.midatix.zappbase.app.ext.ImageViewExtKt;
import com.midatix.zappbase.app.ext.ProgressBarExtKt;
import com.midatix.zappbase.app.ext.TextViewExtKt;
import com.midatix.zappbase.app.ext.ViewExtKt;

import app.databinding.generated.callback.ClickCallback;
import app.content.model.ContentType;

public class ActivityContentDetailBindingImpl extends ActivityContentDetailBinding implements ClickCallback.Listener {
  /**
   * There are no included sub-layouts, so mapBindings has none to resolve.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view IDs to slots 14 to 18 of the bindings array. Slots 0 to 13 are the bound views whose
   * tags the constructor resets.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llHeader, 14);
    sViewsWithIds.put(R.id.lStars, 15);
    sViewsWithIds.put(R.id.activityLevel, 16);
    sViewsWithIds.put(R.id.lDifficulty, 17);
    sViewsWithIds.put(R.id.media_route_button, 18);
  }

  @NonNull
  public final RelativeLayout mboundView0;

  @NonNull
  public final TextView mboundView8;

  /**
   * Source ids are 1 (mCallback2, back image), 2 (mCallback3, description text) and 3 (mCallback4,
   * rating text). The id passed to each ClickCallback selects its branch in
   * _internalCallbackOnClick.
   */
  @Nullable
  public final View.OnClickListener mCallback2;

  @Nullable
  public final View.OnClickListener mCallback4;

  @Nullable
  public final View.OnClickListener mCallback3;

  /**
   * Bit layout: 0x1 progress, 0x2 content, 0x4 loading, 0x8 listener, 0x10 showPlayer, 0x20 full
   * rebind. executeBindings also uses bits 0x40 to 0x800 on its local copy for derived branches.
   * The constructor's invalidateAll replaces the initial -1 with 0x20.
   */
  public long mDirtyFlags = -1L;

  public ActivityContentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 is the number of view slots, 0 to 18, that mapBindings fills from the layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  public ActivityContentDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the number of observed LiveData fields, matching local ids 0 to 2 used by the setters
    // and onFieldChange. The slot indices that follow must line up with the parent constructor's
    // parameter order.
    super(bindingComponent, root, 3
        , (TextView) bindings[16]
        , (ImageView) bindings[1]
        , (TextView) bindings[9]
        , (TextView) bindings[11]
        , (ImageView) bindings[2]
        , (FlexboxLayout) bindings[17]
        , (FlexboxLayout) bindings[15]
        , (FrameLayout) bindings[14]
        , (MediaRouteButton) bindings[18]
        , (ProgressBar) bindings[5]
        , (RecyclerView) bindings[13]
        , (ImageView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[10]
        , (TextView) bindings[12]
        , (PlayerView) bindings[4]
        );
    this.backImage.setTag(null);
    this.descriptionText.setTag(null);
    this.durationText.setTag(null);
    this.posterImage.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.progressBar.setTag(null);
    this.relatedList.setTag(null);
    this.thumbnailImage.setTag(null);
    this.titleText.setTag(null);
    this.levelText.setTag(null);
    this.ratingText.setTag(null);
    this.subtitleText.setTag(null);
    this.playerView.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback2 = new ClickCallback(this, 1);
    this.mCallback4 = new ClickCallback(this, 3);
    this.mCallback3 = new ClickCallback(this, 2);
    // Sets the 0x20 bit so the first executeBindings pass binds every view and attaches the click
    // listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x20 alone already matches every mask executeBindings
      // tests.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including one left by a setter whose rebind has not run
      // yet.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for ids this layout does not know. A value of the wrong type for a known id
    // fails its cast with ClassCastException.
    boolean variableSet = true;
    if (BR.buttonText == variableId) {
      setProgress((LiveData<Integer>) variable);
    }
    else if (BR.content == variableId) {
      setContent((MutableLiveData<ContentModel>) variable);
    }
    else if (BR.listVisibility == variableId) {
      setLoading((MutableLiveData<Boolean>) variable);
    }
    else if (BR.handler == variableId) {
      setListener((ContentDetailActivity.ActionHandler) variable);
    }
    else if (BR.showVideo == variableId) {
      setShowPlayer((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProgress(@Nullable LiveData<Integer> Progress) {
    // Local id 0 must match case 0 in onFieldChange. Registering replaces any LiveData observed
    // before, and null stops observation.
    updateLiveDataRegistration(0, Progress);
    this.mProgress = Progress;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.buttonText);
    super.requestRebind();
  }

  @Override
  public void setContent(@Nullable MutableLiveData<ContentModel> Content) {
    // Local id 1, matched by case 1 in onFieldChange.
    updateLiveDataRegistration(1, Content);
    this.mContent = Content;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.content);
    super.requestRebind();
  }

  @Override
  public void setLoading(@Nullable MutableLiveData<Boolean> Loading) {
    // Local id 2, matched by case 2 in onFieldChange.
    updateLiveDataRegistration(2, Loading);
    this.mLoading = Loading;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.listVisibility);
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable ContentDetailActivity.ActionHandler Listener) {
    // The handler is not registered for observation because it is read at click time. Its 0x8 bit
    // is never tested in executeBindings.
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  public void setShowPlayer(@Nullable Boolean ShowPlayer) {
    this.mShowPlayer = ShowPlayer;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.showVideo);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id given to updateLiveDataRegistration; any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeProgress((LiveData<Integer>) object, fieldId);
      case 1 :
        return onChangeContent((MutableLiveData<ContentModel>) object, fieldId);
      case 2 :
        return onChangeLoading((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeProgress(LiveData<Integer> Progress, int fieldId) {
    // Only a whole-value change (BR._all) sets the bit. Returning true tells the base class to
    // schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeContent(MutableLiveData<ContentModel> Content, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeLoading(MutableLiveData<Boolean> Loading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock. A change made while the views are being
      // updated then sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<Integer> progress = mProgress;
    MutableLiveData<ContentModel> content = mContent;
    MutableLiveData<Boolean> loading = mLoading;
    Boolean showPlayer = mShowPlayer;
    // 0x21 means progress changed or a full rebind is due. A null holder or a null value unboxes
    // to 0.
    int progressValue = (dirtyFlags & 0x21L) != 0 ? ViewDataBinding.safeUnbox(progress != null ? progress.getValue() : null) : 0;
    boolean hasProgressPercent = true;
    ContentModel contentValue = null;
    Integer contentDuration = null;
    String contentSubtitle = null;
    boolean contentTypeVideo = false;
    boolean contentTypeNotSerie = false;
    boolean hasDuration = false;
    String contentPersonalTrainerName = null;
    String sectionTitle = null;
    String contentCoverUrl = null;
    String contentName = null;
    String contentDescription = null;

    // 0x22 means content changed, its LiveData emitted, or a full rebind is due. Every
    // content-derived value is computed only then and otherwise stays null or false.
    if ((dirtyFlags & 0x22L) != 0) {
        if (content != null) {
          // read content.getValue()
          contentValue = content.getValue();
        }

        ImageModel contentCover = null;
        PersonalTrainerModel contentPersonalTrainer = null;
        ContentType contentType = null;
        if (contentValue != null) {
          contentCover = contentValue.getCover();
          contentName = contentValue.getName();
          contentType = contentValue.getType();
          contentDescription = contentValue.getDescription();
          contentPersonalTrainer = contentValue.getPersonalTrainer();
          contentDuration = contentValue.getDuration();
          contentSubtitle = contentValue.formatSubtitle(getRoot().getContext());
        }

        contentCoverUrl = contentCover != null ? contentCover.getUrl() : null;
        boolean contentTypeSerie = contentType == ContentType.SERIE;
        contentTypeVideo = contentType == ContentType.VIDEO;
        contentTypeNotSerie = contentType != ContentType.SERIE;
        hasDuration = contentDuration != null;
        // Records the series branch (0x800 for series, 0x400 otherwise) and the duration branch
        // (0x200 present, 0x100 absent) in the local flags.
        if ((dirtyFlags & 0x22L) != 0) {
          if (contentTypeSerie) {
                dirtyFlags |= 0x800L;
          }
          else {
                dirtyFlags |= 0x400L;
          }
        }
        if ((dirtyFlags & 0x22L) != 0) {
          if (hasDuration) {
                dirtyFlags |= 0x200L;
          }
          else {
                dirtyFlags |= 0x100L;
          }
        }

        contentPersonalTrainerName = contentPersonalTrainer != null ? contentPersonalTrainer.getName() : null;
        // series show the training list, other content shows suggestions
        Resources subtitleTextResources = subtitleText.getResources();
        sectionTitle = subtitleTextResources.getString(contentTypeSerie ? R.string.training : R.string.may_interest_you);
    }
    Boolean loadingValue = null;
    if ((dirtyFlags & 0x24L) != 0 && loading != null) {
        // read loading.getValue()
        loadingValue = loading.getValue();
    }
    boolean hidePlayer = false;
    if ((dirtyFlags & 0x30L) != 0) {
        // safeUnbox turns a null showPlayer into false, so hidePlayer is then true.
        hidePlayer = !ViewDataBinding.safeUnbox(showPlayer);
    }
    Integer contentLastSecondSeen = null;
    // 0x200 is set only when content was processed and has a duration. The percentage also needs a
    // non-null last second seen.
    if ((dirtyFlags & 0x200L) != 0) {
        if (contentValue != null) {
          contentLastSecondSeen = contentValue.getLastSecondSeen();
        }
        if (contentLastSecondSeen == null) {
          hasProgressPercent = false;
        }
    }
    else {
        hasProgressPercent = false;
    }
    // A percentage exists only when content was processed this pass, the duration is non-null and
    // the last second seen is non-null. 0x80 then selects the calculation below.
    if ((dirtyFlags & 0x22L) != 0) {
        if (!hasDuration) {
          hasProgressPercent = false;
        }
        if (hasProgressPercent) {
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x40L;
        }
    }
    else {
        hasProgressPercent = false;
    }
    int progressPercent = 0;
    if ((dirtyFlags & 0x80L) != 0) {
        // percentage of the content already seen
        int durationUnboxed = ViewDataBinding.safeUnbox(contentDuration);
        // Integer arithmetic truncates: 95 seconds seen of a 600-second item gives 9500 / 600 =
        // 15.
        progressPercent = ViewDataBinding.safeUnbox(contentValue != null ? contentValue.getLastSecondSeen() : contentLastSecondSeen) * 100 / durationUnboxed;
    }
    // Falls back to 0 when there is no duration or no watch position; for example, a null duration
    // gives progress 0.
    int contentProgress = (dirtyFlags & 0x22L) != 0 && hasProgressPercent ? progressPercent : 0;
    // Listeners are attached only on a full rebind. They still reach a later handler because
    // mListener is read at click time.
    if ((dirtyFlags & 0x20L) != 0) {
      this.backImage.setOnClickListener(mCallback2);
      this.descriptionText.setOnClickListener(mCallback3);
      this.ratingText.setOnClickListener(mCallback4);
    }
    if ((dirtyFlags & 0x21L) != 0) {
      // descriptionText receives the progress value here, while the content description goes to
      // durationText below.
      TextViewExtKt.setText(this.descriptionText, progressValue);
    }
    if ((dirtyFlags & 0x22L) != 0) {
      TextViewBindingAdapter.setText(this.durationText, contentDescription);
      ImageViewExtKt.loadUrlImage(this.posterImage, contentCoverUrl, 0, false, false, null, false, null, null, false);
      TextViewBindingAdapter.setText(this.mboundView8, contentSubtitle);
      // The progress bar's visibility follows the video type, and its level is the percentage
      // computed above.
      ViewExtKt.setVisibility(this.progressBar, contentTypeVideo);
      ProgressBarExtKt.setProgress(this.progressBar, contentProgress);
      TextViewBindingAdapter.setText(this.titleText, contentName);
      TextViewBindingAdapter.setText(this.levelText, contentPersonalTrainerName);
      ViewExtKt.setVisibility(this.ratingText, contentTypeNotSerie);
      TextViewBindingAdapter.setText(this.subtitleText, sectionTitle);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      // The poster and thumbnail get the negation of showPlayer, while playerView gets showPlayer
      // itself.
      ViewExtKt.setVisibility(this.posterImage, hidePlayer);
      ViewExtKt.setVisibility(this.thumbnailImage, hidePlayer);
      ViewExtKt.setVisibility(this.playerView, showPlayer);
    }
    if ((dirtyFlags & 0x24L) != 0) {
      // Both follow the loading value, which stays null when no loading holder is set.
      ViewExtKt.setVisibility(this.relatedList, loadingValue);
      ViewExtKt.setVisibility(this.subtitleText, loadingValue);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // A null handler turns every click into a no-op.
    switch(sourceId) {
      case 3: {
        // localize variables for thread safety
        // mListener.onRateClick()
        boolean listenerOnRateClickMboundView1JavaLangObjectNull = false;
        // mListener
        ContentDetailActivity.ActionHandler mListener1 = mListener;



        listenerOnRateClickMboundView1JavaLangObjectNull = (mListener1) != (null);
        if (listenerOnRateClickMboundView1JavaLangObjectNull) {


          mListener1.onRateClick();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // mListener.onBackClick()
        boolean listenerOnBackClickBackImageJavaLangObjectNull = false;
        // mListener
        ContentDetailActivity.ActionHandler mListener2 = mListener;



        listenerOnBackClickBackImageJavaLangObjectNull = (mListener2) != (null);
        if (listenerOnBackClickBackImageJavaLangObjectNull) {


          mListener2.onBackClick();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // mListener.onPlayClick()
        boolean listenerOnPlayClickTitleTextJavaLangObjectNull = false;
        // mListener
        ContentDetailActivity.ActionHandler mListener3 = mListener;



        listenerOnPlayClickTitleTextJavaLangObjectNull = (mListener3) != (null);
        if (listenerOnPlayClickTitleTextJavaLangObjectNull) {


          mListener3.onPlayClick();
        }
        break;
      }
    }
  }
}
