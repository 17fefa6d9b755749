/*
 * Fills a content row from one ContentModel. The thumbnail url goes to the image loader, the
 * formatted subtitle, name, trainer name and category name go to four text views, and the watched
 * percentage goes to the progress bar, which is shown only when some progress exists. Setters mark
 * dirty bits in mDirtyFlags under a lock and request a rebind, and executeBindings copies and
 * clears those bits, derives local branch bits and updates the views. The variable ids item and
 * handler select the two setters, and a click on the root layout goes through ClickCallback.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsato.contono.R;
import app.databinding.generated.callback.ClickCallback;
import com.midatix.zappbase.BR;

/**
 * Binds one content model to a list row: image, four texts and a progress bar. A click anywhere on
 * the row reports the bound model to the click handler.
 */
public class ItemDetailTrainingBindingImpl extends ItemDetailTrainingBinding implements ClickCallback.Listener {

    /**
     * There are no included layouts, so mapBindings gets null for that table.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The star row has an id but no binding expression, so this table maps it to slot 7 of the
        // bindings array.
        sViewsWithIds.put(R.id.lStars, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * One ClickCallback with source id 1 handles the root click. It is created in the constructor
     * and, being final, never replaced.
     */
    @Nullable
    public final android.view.View.OnClickListener clickCallback;

    public ItemDetailTrainingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of view slots, indices 0 to 7, and must match the highest index used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The slots follow the layout: 0 root, 1 image, 2 subtitleView, 3 footerView, 4 titleView, 5
     * detailView, 6 progressBar, 7 tags. The base constructor takes them in its own parameter
     * order, so the list below is not in slot order.
     */
    public ItemDetailTrainingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[7]
            , (com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view has its tag cleared except tags, the slot looked up by id through
        // sViewsWithIds.
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.detailView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ClickCallback(this, 1);
        // Sets the full-rebind bit so the first executeBindings fills every view and sets the row
        // listener.
        invalidateAll();
    }

    /**
     * Called from the constructor after super() returns, so the all-ones initializer of
     * mDirtyFlags has already run, and it is replaced by 0x4 here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, 0x1 the content model and 0x2 the click handler.
                // Content is tested with mask 0x5, so a full rebind also re-reads the model.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including 0x2 from setClickHandler, even though that bit updates no
        // view.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * item maps to setContentModel and handler maps to setClickHandler. Any other id changes
     * nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.item == variableId) {
                setContentModel((com.galsato.contono.domain.model.ContentModel) variable);
            }
            else if (BR.handler == variableId) {
                setClickHandler((com.midatix.zappbase.app.ui.listener.BaseClickHandler) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setContentModel(@Nullable com.galsato.contono.domain.model.ContentModel ContentModel) {
        this.mContent = ContentModel;
        synchronized(this) {
            // Only the content bit is added, so views not tied to the model are left as they are
            // on this pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable com.midatix.zappbase.app.ui.listener.BaseClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings. The handler is read at click time, so
            // changing it needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means flags set while this pass runs start a new
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read into a local once, and every value below comes from this one
        // reference.
        com.galsato.contono.domain.model.ContentModel contentModel = mContent;
        java.lang.String contentModelImageUrl = null;
        java.lang.Integer contentModelProgress = null;
        java.lang.Integer contentModelMaxProgress = null;
        java.lang.String contentModelDisplayText = null;
        java.lang.String contentModelName = null;
        java.lang.String contentModelPersonalTrainerName = null;
        java.lang.String contentModelCategoryName = null;
        // Both flags hold the result of a != null test, so true means the value is present.
        boolean contentModelProgressJavaLangObjectNull = false;
        boolean contentModelMaxProgressJavaLangObjectNull = false;
        // True only when both progress and its maximum are present.
        boolean hasProgressValues = false;
        boolean progressVisible = false;
        // Stays 0 when the maximum is 0 or when either value is missing.
        int watchPercentage = 0;
        int progress = 0;

        // The model is read only when it changed or on a full rebind. A null model leaves every
        // value null or false.
        if ((dirtyFlags & 0x5L) != 0) {
            // The nested objects stay null unless the model is non-null, so the later guards cover
            // both a missing model and a missing nested object.
            com.galsato.contono.domain.model.CategoryModel contentModelCategory = null;
            com.galsato.contono.domain.model.PersonalTrainerModel contentModelPersonalTrainer = null;
            com.galsato.contono.domain.model.ImageModel contentModelImage = null;

                // Progress comes from getLastSecondSeen and its maximum from getDuration.
                // formatSubtitle needs a Context, which is taken from the root view.
                if (contentModel != null) {
                    // read contentModel.getDisplayText(context)
                    contentModelDisplayText = contentModel.formatSubtitle(getRoot().getContext());
                    // read contentModel.getCategory()
                    contentModelCategory = contentModel.getCategory();
                    // read contentModel.getPersonalTrainer()
                    contentModelPersonalTrainer = contentModel.getPersonalTrainer();
                    // read contentModel.getImage()
                    contentModelImage = contentModel.getThumbnail();
                    // read contentModel.getProgress()
                    contentModelProgress = contentModel.getLastSecondSeen();
                    // read contentModel.getName()
                    contentModelName = contentModel.getName();
                    // read contentModel.getMaxProgress()
                    contentModelMaxProgress = contentModel.getDuration();
                }

                // Each nested read is guarded separately, so a model with no category still fills
                // the other views.
                if (contentModelCategory != null) {
                    // read contentModel.getCategory().getName()
                    contentModelCategoryName = contentModelCategory.getName();
                }
                if (contentModelPersonalTrainer != null) {
                    // read contentModel.getPersonalTrainer().getName()
                    contentModelPersonalTrainerName = contentModelPersonalTrainer.getName();
                }
                // Only the image url goes to the loader, and the other image fields are not read.
                if (contentModelImage != null) {
                    // read contentModel.getImage().getUrl()
                    contentModelImageUrl = contentModelImage.getUrl();
                }

                // read contentModel.getProgress() != null
                contentModelProgressJavaLangObjectNull = (contentModelProgress) != (null);
                // read contentModel.getMaxProgress() != null
                contentModelMaxProgressJavaLangObjectNull = (contentModelMaxProgress) != (null);
            // Bits 0x8 to 0x100 live only in this local copy and record which branch each null
            // test took. 0x100 means progress is present and 0x80 absent; 0x10 means the maximum
            // is present and 0x8 absent.
            if((dirtyFlags & 0x5L) != 0) {
                if(contentModelProgressJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(contentModelMaxProgressJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // hasProgressValues is the maximum's presence ANDed with the progress's presence, written
        // as a ternary. Example: duration 120 with a null lastSecondSeen gives false and sets
        // 0x20.
        if ((dirtyFlags & 0x5L) != 0) {
                // read contentModel.getMaxProgress() != null ? contentModel.getProgress() != null : false
                hasProgressValues = contentModelMaxProgressJavaLangObjectNull ? contentModelProgressJavaLangObjectNull : false;
            if((dirtyFlags & 0x5L) != 0) {
                if(hasProgressValues) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // The bar is shown only for a non-null progress above zero, so zero or negative progress
        // hides it.
        if ((dirtyFlags & 0x100L) != 0) {
                // read contentModel.getProgress() > 0
                progressVisible = androidx.databinding.ViewDataBinding.safeUnbox(contentModelProgress) > 0;
        }
        // Visibility is forced off when progress is null or the model was not re-read on this
        // pass.
        if ((dirtyFlags & 0x5L) == 0 || !contentModelProgressJavaLangObjectNull) {
                progressVisible = false;
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // Example: progress 30 of maximum 120 gives 30*100/120 = 25, and 1 of 3 gives 33
                // because integer division truncates. Multiplying first keeps precision but
                // overflows int for progress above about 21 million.
                int maxProgress = androidx.databinding.ViewDataBinding.safeUnbox(contentModelMaxProgress);
                // read (contentModel.getProgress() * 100) / contentModel.getMaxProgress(), left at 0 for a zero maximum
                if (maxProgress != 0) {
                    watchPercentage = androidx.databinding.ViewDataBinding.safeUnbox(contentModelProgress) * 100 / maxProgress;
                }
        }
        if ((dirtyFlags & 0x5L) != 0 && hasProgressValues) {
                progress = watchPercentage;
        }
        // All six view updates share one mask, so any model change or full rebind redraws the
        // whole row.
        if ((dirtyFlags & 0x5L) != 0) {
            // A missing model or image passes a null url to the loader.
            com.midatix.zappbase.app.ext.ImageViewExtKt.loadUrlImage(this.image, contentModelImageUrl, 0, false, false, null, false, null, null, false);
            // Trace: progress 0 of 120 gives hasProgressValues true and a percentage of 0 but
            // progressVisible false, so the bar is hidden. Progress 60 of 120 shows the bar at 50.
            com.midatix.zappbase.app.ext.ViewExtKt.setVisibility(this.progressBar, progressVisible);
            // progress stays 0 unless both values were present.
            this.progressBar.setProgress(progress);
            // Null values from a missing model or nested object are passed to setText as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, contentModelDisplayText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, contentModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, contentModelPersonalTrainerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, contentModelCategoryName);
        }
        // The row listener is attached only on the full rebind, not when the model changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickCallback);
        }
    }
    /**
     * sourceId is ignored because 1 is the only id this binding creates.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // Handler and model are read at click time, so the latest values set are used even if no
        // rebind has run yet.
        com.midatix.zappbase.app.ui.listener.BaseClickHandler clickHandler = mClickHandler;
        com.galsato.contono.domain.model.ContentModel content = mContent;
            // A click with no handler is ignored. With a handler set, the model is passed even
            // when it is null.
            if (clickHandler != null) {
                clickHandler.onItemClick(content);
            }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
