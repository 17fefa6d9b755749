/*
 * Binds the home layout to six LiveData holders and a click handler. A setter or setVariable
 * stores a value, registers it in an observer slot and sets a bit in mDirtyFlags, and later
 * LiveData emissions reach onFieldChange and set the same bit. executeBindings then takes and
 * clears the bits under the object lock and refreshes only the view groups whose mask matches,
 * with bit 0x80 standing for a full refresh. Bits 0x1000 and 0x2000 are derived inside a pass to
 * choose the see-all label. Two click listeners route through _internalCallbackOnClick to whatever
 * handler is set when the click happens.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galsato.contono.R;
import com.galsato.contono.domain.model.ContentModel;
import com.galsato.contono.domain.model.ImageModel;
import com.galsato.contono.domain.model.PersonalTrainerModel;
import com.midatix.zappbase.BR;
import com.midatix.zappbase.app.ext.ImageViewExtKt;
import com.midatix.zappbase.app.ext.ViewExtKt;
import app.content.model.ContentType;
import app.content.model.HomeContent;

import java.util.List;

/**
 * Implements ClickCallback.Listener so the two listener objects built in the constructor can call
 * back into _internalCallbackOnClick with their source ids 1 and 2.
 */
public class HomeBindingImpl extends HomeBinding implements app.databinding.generated.callback.ClickCallback.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Views listed here have ids but no binding expression, and they occupy slots 15 to 21.
        // Slots 0 to 14 are the expression views found by tag, which is why mapBindings is asked
        // for 22 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.llHeader, 16);
        sViewsWithIds.put(R.id.lStars, 17);
        sViewsWithIds.put(R.id.recyclerview_news, 18);
        sViewsWithIds.put(R.id.recyclerview_recommended, 19);
        sViewsWithIds.put(R.id.recyclerview_keepTraining, 20);
        sViewsWithIds.put(R.id.media_route_button, 21);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView titleText;
    public final android.view.View dividerTop;
    public final android.view.View dividerBottom;
    public final android.widget.LinearLayout moreLayout;
    public final android.widget.TextView featuredTitle;
    public final android.widget.TextView trainerName;
    public final android.widget.TextView featuredDescription;
    // listeners
    public final android.view.View.OnClickListener onFirstClickListener;
    public final android.view.View.OnClickListener onMoreClickListener;

    public HomeBindingImpl(androidx.databinding.DataBindingComponent rootBindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a 22-entry array in which each
        // index is the slot of one view.
        this(rootBindingComponent, root, mapBindings(rootBindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public HomeBindingImpl(androidx.databinding.DataBindingComponent rootBindingComponent, View root, Object[] bindings) {
        // Each cast pairs an array slot with a constructor parameter, so an index must match the
        // slot mapBindings gave that view; otherwise the cast throws ClassCastException or the
        // wrong view is bound.
        super(rootBindingComponent, root, 6
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.flexbox.FlexboxLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.mediarouter.app.MediaRouteButton) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[4]
            );
        // Clears the tag by which mapBindings found each expression view. Views in slots 15 to 21
        // were found by id and keep their tags.
        this.thumbnail.setTag(null);
        this.bannerLayout.setTag(null);
        this.newsLayout.setTag(null);
        this.mostViewedLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.dividerTop = (android.view.View) bindings[11];
        this.dividerTop.setTag(null);
        this.dividerBottom = (android.view.View) bindings[13];
        this.dividerBottom.setTag(null);
        this.moreLayout = (android.widget.LinearLayout) bindings[6];
        this.moreLayout.setTag(null);
        this.featuredTitle = (android.widget.TextView) bindings[7];
        this.featuredTitle.setTag(null);
        this.trainerName = (android.widget.TextView) bindings[8];
        this.trainerName.setTag(null);
        this.featuredDescription = (android.widget.TextView) bindings[9];
        this.featuredDescription.setTag(null);
        this.playButton.setTag(null);
        this.seeAllButton.setTag(null);
        this.playerView.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        onFirstClickListener = new app.databinding.generated.callback.ClickCallback(this, 1);
        onMoreClickListener = new app.databinding.generated.callback.ClickCallback(this, 2);
        // Called last, after every view and listener field is set. The 0x80 bit it sets makes the
        // first pass fill every view and attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone passes every mask executeBindings
                // tests (0x81, 0x82, 0x86, 0x88, 0x90, 0xa0 and 0x80), so any other pending bit
                // adds nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts here, including 0x40 from setClickHandler, even though no view group
            // depends on that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ends up false only for an id this layout does not declare, which tells the caller the
        // value was ignored.
        boolean variableSet = true;
        if (BR.keepTrainingVisibility == variableId) {
            setKeepTrainingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (BR.currentHeaderContent == variableId) {
            // The layout's variable names differ from the Java fields: currentHeaderContent is
            // featuredContent, currentHeader is selectedIndex, home is homeContent and handler is
            // clickHandler.
            setFeaturedContent((androidx.lifecycle.MutableLiveData<com.galsato.contono.domain.model.ContentModel>) variable);
        }
        else if (BR.currentHeader == variableId) {
            setSelectedIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) variable);
        }
        else if (BR.home == variableId) {
            setHomeContent((androidx.lifecycle.MutableLiveData<app.content.model.HomeContent>) variable);
        }
        else if (BR.handler == variableId) {
            setClickHandler((com.galsato.contono.app.ui.home.HomeFragment.ClickHandler) variable);
        }
        else if (BR.showVideo == variableId) {
            // This is the only case that accepts a plain LiveData. For the other LiveData ids the
            // cast requires a MutableLiveData and throws ClassCastException otherwise.
            setShowVideo((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (BR.title == variableId) {
            setTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeepTrainingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> KeepTrainingVisibility) {
        // Moves observer slot 0 from the previous LiveData to the new one, or drops it when the
        // argument is null, so later emissions reach onFieldChange as localFieldId 0.
        updateLiveDataRegistration(0, KeepTrainingVisibility);
        this.keepTrainingVisibility = KeepTrainingVisibility;
        synchronized(this) {
            // Bit 0x1 selects the keep-training group (mask 0x81) on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.keepTrainingVisibility);
        // Only schedules executeBindings; the views change when that pass runs, not within this
        // call.
        super.requestRebind();
    }
    @Override
    public void setFeaturedContent(androidx.lifecycle.MutableLiveData<com.galsato.contono.domain.model.ContentModel> FeaturedContent) {
        updateLiveDataRegistration(1, FeaturedContent);
        this.featuredContent = FeaturedContent;
        synchronized(this) {
            // Bit 0x2 feeds both the featured views (mask 0x82) and the see-all label (mask 0x86),
            // because the label's wording depends on the featured content's type.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.currentHeaderContent);
        super.requestRebind();
    }
    @Override
    public void setSelectedIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> SelectedIndex) {
        updateLiveDataRegistration(2, SelectedIndex);
        this.selectedIndex = SelectedIndex;
        synchronized(this) {
            // Bit 0x4 affects only the see-all label, through mask 0x86.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.currentHeader);
        super.requestRebind();
    }
    @Override
    public void setHomeContent(androidx.lifecycle.MutableLiveData<app.content.model.HomeContent> HomeContent) {
        updateLiveDataRegistration(3, HomeContent);
        this.homeContent = HomeContent;
        synchronized(this) {
            // Bit 0x8 drives the news layout, the most-viewed layout and the top divider, through
            // mask 0x88.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.home);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(com.galsato.contono.app.ui.home.HomeFragment.ClickHandler ClickHandler) {
        // Registers no observer, because clicks read this field directly. The 0x40 bit set below
        // is in no mask, so no view is refreshed for it.
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setShowVideo(androidx.lifecycle.LiveData<java.lang.Boolean> ShowVideo) {
        // Uses slot 4, and bit 0x10 selects the thumbnail, play-button and player visibility
        // group.
        updateLiveDataRegistration(4, ShowVideo);
        this.showVideo = ShowVideo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showVideo);
        super.requestRebind();
    }
    @Override
    public void setTitle(androidx.lifecycle.MutableLiveData<java.lang.String> Title) {
        // Uses slot 5, and bit 0x20 selects the title text.
        updateLiveDataRegistration(5, Title);
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so each case must match
        // its setter's slot. Returning true requests a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeKeepTrainingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFeaturedContent((androidx.lifecycle.MutableLiveData<com.galsato.contono.domain.model.ContentModel>) object, fieldId);
            case 2 :
                return onChangeSelectedIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeHomeContent((androidx.lifecycle.MutableLiveData<app.content.model.HomeContent>) object, fieldId);
            case 4 :
                return onChangeShowVideo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeKeepTrainingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> KeepTrainingVisibility, int fieldId) {
        // LiveData emissions arrive with fieldId BR._all. Any other id is ignored and returns
        // false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFeaturedContent(androidx.lifecycle.MutableLiveData<com.galsato.contono.domain.model.ContentModel> FeaturedContent, int fieldId) {
        // An emission of featured content dirties both the featured views and the see-all label
        // through bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelectedIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> SelectedIndex, int fieldId) {
        // An emission of the selected index dirties only the see-all label.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHomeContent(androidx.lifecycle.MutableLiveData<app.content.model.HomeContent> HomeContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowVideo(androidx.lifecycle.LiveData<java.lang.Boolean> ShowVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the holders into locals, so a setter running during the pass cannot swap a holder
        // between the moment it is read and the moment it is used.
        MutableLiveData<Boolean> keepTrainingVisibility = this.keepTrainingVisibility;
        MutableLiveData<ContentModel> featuredContent = this.featuredContent;
        MutableLiveData<Integer> selectedIndex = this.selectedIndex;
        MutableLiveData<HomeContent> homeContent = this.homeContent;
        LiveData<Boolean> showVideo = this.showVideo;
        MutableLiveData<String> title = this.title;
        // These defaults stay in place for groups that are not dirty. Their values are never
        // applied, because the apply step tests the same masks.
        Boolean keepTrainingVisibilityValue = null;
        ContentModel featuredContentValue = null;
        String featuredTitleText = null;
        String trainerNameText = null;
        String featuredDescriptionText = null;
        String coverImageUrl = null;
        boolean isSelectedIndexZero = false;
        boolean newContentListIsEmptyNot = false;
        boolean recommendedListSizeGt1 = false;
        Boolean showVideoValue = null;
        boolean showVideoValueNot = false;
        String titleValue = null;
        String mostViewedText = null;
        String recommendedText = null;

        // Mask 0x81 means bit 0x1 or the full-refresh bit 0x80. With no holder, the value stays
        // null and is still applied.
        if ((dirtyFlags & 0x81L) != 0 && keepTrainingVisibility != null) {
            // read keepTrainingVisibility.getValue()
            keepTrainingVisibilityValue = keepTrainingVisibility.getValue();
        }
        // A null content, cover or trainer leaves the matching text or URL null, and those nulls
        // are still passed on to the views below.
        if ((dirtyFlags & 0x82L) != 0) {
            if (featuredContent != null) {
                // read featuredContent.getValue()
                featuredContentValue = featuredContent.getValue();
            }
            ImageModel cover = null;
            PersonalTrainerModel trainerModel = null;
            if (featuredContentValue != null) {
                cover = featuredContentValue.getCover();
                featuredTitleText = featuredContentValue.getName();
                trainerModel = featuredContentValue.getPersonalTrainer();
                featuredDescriptionText = featuredContentValue.getDescription();
            }
            if (cover != null) {
                // read featuredContent.getValue().getCover().getImageUrl()
                coverImageUrl = cover.getUrl();
            }
            if (trainerModel != null) {
                // read featuredContent.getValue().getTrainerModel().getFullName()
                trainerNameText = trainerModel.getName();
            }
        }
        if ((dirtyFlags & 0x86L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(selectedIndex.getValue()) == 0
            isSelectedIndexZero = ViewDataBinding.safeUnbox(selectedIndex != null ? selectedIndex.getValue() : null) == 0;
            if (isSelectedIndexZero) {
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {
            HomeContent homeContentValue = null;
            if (homeContent != null) {
                // read homeContent.getValue()
                homeContentValue = homeContent.getValue();
            }
            List<ContentModel> newContentList = null;
            List<ContentModel> recommendedList = null;
            if (homeContentValue != null) {
                newContentList = homeContentValue.getLastContent();
                recommendedList = homeContentValue.getRecommendation();
            }
            // A null lastContent list counts as not empty, so newsLayout is shown when homeContent
            // or its value is null, while a null recommendation list gives size 0.
            boolean newContentListIsEmpty = newContentList != null ? newContentList.isEmpty() : false;
            int recommendedListSize = recommendedList != null ? recommendedList.size() : 0;
            newContentListIsEmptyNot = !newContentListIsEmpty;
            // A list of two recommendations gives true. A list of one gives false, which hides
            // both the most-viewed layout and the top divider.
            recommendedListSizeGt1 = recommendedListSize > 1;
        }
        if ((dirtyFlags & 0x90L) != 0) {
            if (showVideo != null) {
                // read showVideo.getValue()
                showVideoValue = showVideo.getValue();
            }
            // A null showVideo value unboxes to false, so thumbnail and playButton receive true
            // while playerView receives the raw, possibly null, Boolean.
            showVideoValueNot = !ViewDataBinding.safeUnbox(showVideoValue);
        }
        if ((dirtyFlags & 0xa0L) != 0 && title != null) {
            // read title.getValue()
            titleValue = title.getValue();
        }
        // Reached only when the 0x86 block has just set 0x1000 or 0x2000. The featured value is
        // read again because, when only selectedIndex changed, the 0x82 block was skipped and
        // featuredContentValue is still null.
        if ((dirtyFlags & 0x3000L) != 0) {
            if (featuredContent != null) {
                featuredContentValue = featuredContent.getValue();
            }
            // isVideo is false both for a null content and for a null type, so those cases fall
            // back to the series strings.
            boolean isVideo = (featuredContentValue != null ? featuredContentValue.getType() : null) == ContentType.VIDEO;
            if ((dirtyFlags & 0x1000L) != 0) {
                dirtyFlags |= isVideo ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                dirtyFlags |= isVideo ? 0x800L : 0x400L;
            }
            // Only one of 0x1000 and 0x2000 is set in a pass, so only one of the two strings is
            // looked up, using seeAllButton's resources.
            if ((dirtyFlags & 0x1000L) != 0) {
                // read isVideo ? @string/most_viewed_video : @string/most_viewed_series
                mostViewedText = seeAllButton.getResources().getString(isVideo ? R.string.most_viewed_video : R.string.most_viewed_series);
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                // read isVideo ? @string/recommended_video : @string/recommended_series
                recommendedText = seeAllButton.getResources().getString(isVideo ? R.string.recommended_video : R.string.recommended_series);
            }
        }
        if ((dirtyFlags & 0x86L) != 0) {
            // Index zero takes the recommended label. For example, with selectedIndex 0 and a
            // VIDEO type the label is recommended_video, and with index 1 and any other type it is
            // most_viewed_series.
            if (isSelectedIndexZero) {
                mostViewedText = recommendedText;
            }
        }
        else {
            mostViewedText = null;
        }
        if ((dirtyFlags & 0x90L) != 0) {
            ViewExtKt.setVisibility(this.thumbnail, showVideoValueNot);
            ViewExtKt.setVisibility(this.playButton, showVideoValueNot);
            ViewExtKt.setVisibility(this.playerView, showVideoValue);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // Called with the computed URL even when it is null, so a missing cover still reaches
            // the image view.
            ImageViewExtKt.loadUrlImage(this.thumbnail, coverImageUrl, 0, false, false, null, false, null, null, false);
            TextViewBindingAdapter.setText(this.featuredTitle, featuredTitleText);
            TextViewBindingAdapter.setText(this.trainerName, trainerNameText);
            TextViewBindingAdapter.setText(this.featuredDescription, featuredDescriptionText);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // The keep-training value controls the banner layout and the bottom divider together.
            ViewExtKt.setVisibility(this.bannerLayout, keepTrainingVisibilityValue);
            ViewExtKt.setVisibility(this.dividerBottom, keepTrainingVisibilityValue);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            ViewExtKt.setVisibility(this.newsLayout, newContentListIsEmptyNot);
            // The same more-than-one test drives the most-viewed layout and the top divider.
            ViewExtKt.setVisibility(this.mostViewedLayout, recommendedListSizeGt1);
            ViewExtKt.setVisibility(this.dividerTop, recommendedListSizeGt1);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The listeners are attached only on a full refresh. Because the listener fields are
            // final, attaching them again sets the same objects.
            this.moreLayout.setOnClickListener(onMoreClickListener);
            this.seeAllButton.setOnClickListener(onFirstClickListener);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            // Applied after the label merge above, which is the only place the see-all text is
            // chosen.
            TextViewBindingAdapter.setText(this.seeAllButton, mostViewedText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // clickHandler
        com.galsato.contono.app.ui.home.HomeFragment.ClickHandler clickHandler = this.clickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;

        // The handler is read at click time, so one set after the last rebind takes effect at
        // once. With no handler the click is dropped.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            // Source id 2 comes from the moreLayout listener and opens details, and id 1 comes
            // from the seeAllButton listener and toggles the tab. Any other id does nothing.
            switch(sourceId) {
                case 2: {
                    clickHandler.onDetailsClick();
                    break;
                }
                case 1: {
                    clickHandler.onTabToggle();
                    break;
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): keepTrainingVisibility
        flag 1 (0x2L): featuredContent
        flag 2 (0x4L): selectedIndex
        flag 3 (0x8L): homeContent
        flag 4 (0x10L): showVideo
        flag 5 (0x20L): title
        flag 6 (0x40L): clickHandler
        flag 7 (0x80L): null
        flag 8 (0x100L): isVideo false, @string/most_viewed_series
        flag 9 (0x200L): isVideo true, @string/most_viewed_video
        flag 10 (0x400L): isVideo false, @string/recommended_series
        flag 11 (0x800L): isVideo true, @string/recommended_video
        flag 12 (0x1000L): selectedIndex value != 0
        flag 13 (0x2000L): selectedIndex value == 0
    flag mapping end*/
}
