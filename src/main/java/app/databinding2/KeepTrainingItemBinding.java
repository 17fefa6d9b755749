/*
 * Turns one ContentModel into a tile by reading its name, thumbnail URL, subtitle, duration and
 * last second seen, deriving a progress percentage and the bar's visibility, and pushing the
 * results into the views held by the base class. setItem and setClickHandler store their value in
 * the shared fields, set a dirty bit and request a rebind. executeBindings then copies and clears
 * those bits under the object lock and uses masks to choose which views to touch. Bits 8 to 256
 * exist only inside one pass, where they record which cases were chosen. Root clicks arrive
 * through ClickCallback id 1 and are forwarded with the item read at that moment.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.galsato.contono.R;
import app.databinding.generated.callback.ClickCallback;
import com.galsato.contono.domain.model.ContentModel;
import com.galsato.contono.domain.model.ImageModel;
import com.midatix.zappbase.BR;
import com.midatix.zappbase.app.ext.ImageViewExtKt;
import com.midatix.zappbase.app.ext.ViewExtKt;
import com.midatix.zappbase.app.ui.listener.BaseClickHandler;

/**
 * Binds one content tile: thumbnail, title, count text and a watched-progress bar.
 */
public class KeepTrainingItemBinding extends AbstractContentItemBinding implements ClickCallback.Listener {
    /**
     * No included layouts, so mapBindings has nothing extra to inflate.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View.OnClickListener clickListener;
    /**
     * Bit 1 is the item, 2 the handler and 4 a full rebind. Setters and executeBindings read and
     * write it only while holding the object lock.
     */
    public long dirtyFlags;
    public final ConstraintLayout mboundView0;
    public final TextView mboundView3;

    static {
        // The guide sits in slot 5 of the 6-entry bindings array; slots 0 to 4 are tagged views.
        sViewsWithIds.put(R.id.guide, 5);
    }

    public KeepTrainingItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 6-entry array: tagged views by their tag, and the
        // guide by the id registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public KeepTrainingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, because nothing is observed. Slots 1, 2 and 3 become image,
        // progressBar and countView, and slot 5 the guide.
        super(bindingComponent, root, 0, (Guideline) bindings[5], (RoundedImageView) bindings[1], (RoundCornerProgressBar) bindings[2], (TextView) bindings[3]);
        // All bits set until invalidateAll at the end of this constructor narrows them to bit 4.
        this.dirtyFlags = -1;
        // Clearing the tags used by mapBindings leaves the views with no binding tags.
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The mboundView3 field holds slot 4, which shows the title.
        this.mboundView3 = (TextView) bindings[4];
        this.mboundView3.setTag(null);
        this.progressBar.setTag(null);
        this.countView.setTag(null);
        // Ties this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Source id 1 is what _internalCallbackOnClick receives when the root is clicked.
        this.clickListener = new ClickCallback(this, 1);
        // Schedules the first full pass, which also attaches the click listener.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is part of mask 5 and also gates the click listener, so invalidation rebinds
            // everything.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true even when only the handler bit 2 is pending, although that bit changes
            // no view.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Id 20 is the item and 15 the click handler; other ids return false.
     */
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            setItem((ContentModel) variable);
        } else if (BR.handler != variableId) {
            return false;
        } else {
            setClickHandler((BaseClickHandler) variable);
        }
        return true;
    }

    /**
     * Bit 2 lies outside masks 5 and 4, so the rebind this requests updates no view.
     */
    public void setClickHandler(BaseClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    /**
     * Bit 1 lies inside mask 5, so the next pass refreshes every item-derived view.
     */
    public void setItem(ContentModel item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            // Clearing here means a setter that runs during this pass sets fresh bits and causes
            // another pass.
            this.dirtyFlags = 0;
        }
        // The item is read once, so the whole pass works from one reference even if setItem runs
        // meanwhile.
        ContentModel item = this.item;
        boolean progressBarVisible = true;
        String thumbnail = null;
        Integer contentDuration = null;
        int progress = 0;
        String contentTitle;
        Integer contentLastSecondSeen;
        boolean hasLastSecondSeen;
        boolean hasDuration;
        String countText;
        // Mask 5 (item or invalidate) gates every view derived from the item.
        if ((5 & dirtyFlags2) != 0) {
            ImageModel contentThumbnail;
            if (item != null) {
                contentTitle = item.getName();
                contentThumbnail = item.getThumbnail();
                contentLastSecondSeen = item.getLastSecondSeen();
                // The subtitle is formatted with the root view's context.
                countText = item.formatSubtitle(getRoot().getContext());
                contentDuration = item.getDuration();
            } else {
                contentDuration = null;
                contentTitle = null;
                contentThumbnail = null;
                contentLastSecondSeen = null;
                countText = null;
            }
            if (contentThumbnail != null) {
                thumbnail = contentThumbnail.getUrl();
            }
            hasLastSecondSeen = contentLastSecondSeen != null;
            hasDuration = contentDuration != null;
            // This repeats the enclosing mask-5 test, so it always passes here.
            if ((dirtyFlags2 & 5) != 0) {
                if (hasLastSecondSeen) {
                    // Bit 256 marks a known last second seen and feeds the visibility check below.
                    dirtyFlags2 |= 256;
                } else {
                    // Bit 128 marks a missing last second seen. No later check reads it.
                    dirtyFlags2 |= 128;
                }
            }
            if ((dirtyFlags2 & 5) != 0) {
                if (hasDuration) {
                    // Bit 16 marks a known duration.
                    dirtyFlags2 |= 16;
                } else {
                    dirtyFlags2 |= 8;
                }
            }
        } else {
            // Without bit 1 or 4, these defaults are never shown, because every view update below
            // also needs mask 5.
            countText = null;
            contentTitle = null;
            contentLastSecondSeen = null;
            thumbnail = null;
            hasDuration = false;
            hasLastSecondSeen = false;
        }
        // Progress is only computed when both the duration and the last second seen are known.
        boolean showProgress;
        if ((dirtyFlags2 & 5) != 0) {
            if (hasDuration) {
                // Example: duration 120 and last second seen 45 make showProgress true, which sets
                // bit 64. A null duration makes it false whatever the last second seen is.
                showProgress = hasLastSecondSeen;
            } else {
                showProgress = false;
            }
            if ((dirtyFlags2 & 5) != 0) {
                if (showProgress) {
                    dirtyFlags2 |= 64;
                } else {
                    dirtyFlags2 |= 32;
                }
            }
        } else {
            showProgress = false;
        }
        // The bar shows only for a last second seen above 0; safeUnbox turns null into 0.
        // Visibility ignores the duration, so without one the bar shows at 0 progress.
        if ((dirtyFlags2 & 256) == 0 || ViewDataBinding.safeUnbox(contentLastSecondSeen) <= 0) {
            progressBarVisible = false;
        }
        // Example: a last second seen of 0 fails the first check, so the bar hides even with a
        // duration of 120.
        if ((dirtyFlags2 & 5) == 0 || !hasLastSecondSeen) {
            progressBarVisible = false;
        }
        int contentDurationSafeUnboxContentLastSecondSeen;
        // Bit 64 is set only when showProgress is true, so the division runs only with both values
        // present.
        if ((dirtyFlags2 & 64) != 0) {
            // Integer percentage, truncated and not clamped here. For example, 45 of 120 seconds
            // gives 37, and 150 of 120 gives 125.
            contentDurationSafeUnboxContentLastSecondSeen = (ViewDataBinding.safeUnbox(contentLastSecondSeen) * 100) / ViewDataBinding.safeUnbox(contentDuration);
        } else {
            contentDurationSafeUnboxContentLastSecondSeen = 0;
        }
        if ((dirtyFlags2 & 5) != 0 && showProgress) {
            progress = contentDurationSafeUnboxContentLastSecondSeen;
        }
        if ((dirtyFlags2 & 5) != 0) {
            // The thumbnail URL is null when the item or its thumbnail is missing.
            ImageViewExtKt.loadUrlImage(this.image, thumbnail, 0, false, false, null, false, null, null, false);
            TextViewBindingAdapter.setText(this.mboundView3, contentTitle);
            ViewExtKt.setVisibility(this.progressBar, progressBarVisible);
            // When showProgress is false, progress stays 0 here.
            this.progressBar.setProgress(progress);
            TextViewBindingAdapter.setText(this.countView, countText);
        }
        // Attached only on invalidation. Handler and item are read at click time, so
        // setClickHandler (bit 2) needs no rebind here.
        if ((dirtyFlags2 & 4) != 0) {
            this.mboundView0.setOnClickListener(this.clickListener);
        }
    }

    /**
     * Calls onItemClick with the current item, possibly null, and only when a handler is set.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean clickHandlerItemNotNull = false;
        BaseClickHandler clickHandler = this.clickHandler;
        ContentModel item = this.item;
        if (clickHandler != null) {
            clickHandlerItemNotNull = true;
        }
        if (clickHandlerItemNotNull) {
            clickHandler.onItemClick(item);
        }
    }

    /**
     * Local field count 0: nothing is observed, so no field change marks this binding dirty.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
