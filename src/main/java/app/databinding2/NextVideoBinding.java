/*
 * Binds a next-video card: the content's name goes to the title text and its thumbnail URL is
 * loaded into the image at slot 1. Two ClickCallbacks route taps to the action handler: source 1,
 * on thumbnailView, calls onBackClicked, and source 2, on the progress bar, calls onNextClicked.
 * Setters store a value, set a dirty bit and request a rebind. executeBindings consumes the bits
 * and uses two extra bits, 0x8 and 0x10, only inside one pass to record whether content was null.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsato.contono.R;
import app.databinding.generated.callback.ClickCallback;
import com.midatix.zappbase.BR;

public class NextVideoBinding extends NextVideoBaseBinding implements ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The shadow is the only id-only view, so it takes slot 5 after the four bound views.
        sViewsWithIds.put(R.id.shadow, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    // listeners
    public final android.view.View.OnClickListener mCallback10;
    public final android.view.View.OnClickListener mCallback9;

    public NextVideoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root 0, image 1, thumbnail 2, title 3, progress bar 4, shadow 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public NextVideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order; the shadow view is passed but the
        // base class keeps no field for it.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar.setTag(null);
        this.thumbnailView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new ClickCallback(this, 2);
        // mCallback9 gets source 1 and mCallback10 source 2, so the click switch goes by these
        // ids, not by the field suffixes.
        mCallback9 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x5 content mask and the 0x4 listener mask, so a full
                // invalidation redraws text, image and click listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.content sets the content and BR.handler the action listener; any other id returns
        // false.
        boolean variableSet = true;
        // variable ids: 5 = content, 15 = listener
        if (BR.content == variableId) {
            setContent((com.galsato.contono.domain.model.ContentModel) variable);
        }
        else if (BR.handler == variableId) {
            setListener((com.galsato.contono.app.ui.video.NextVideoFragment.ActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable com.galsato.contono.domain.model.ContentModel Content) {
        this.mContent = Content;
        synchronized(this) {
            // Bit 0x1 is inside the 0x5 mask that executeBindings uses for title and image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.galsato.contono.app.ui.video.NextVideoFragment.ActionHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is tested by no mask in executeBindings; the listener is fetched when a tap
            // arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so bits set by a concurrent setter survive for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // content
        com.galsato.contono.domain.model.ContentModel content = mContent;
        // content.title
        java.lang.String contentTitle = null;
        // content != null ? content.thumbnail.url : null
        java.lang.String contentThumbnailUrl = null;
        // content != null
        boolean contentJavaLangObjectNull = false;
        // content.thumbnail
        com.galsato.contono.domain.model.ImageModel contentThumbnail = null;
        // content.thumbnail.url
        java.lang.String contentThumbnailUrl2 = null;

        // Example: after setContent the flags are 0x1; 0x1 & 0x5 is non-zero, so the title is read
        // and content nullness decides which helper bit is set.
        if ((dirtyFlags & 0x5L) != 0) {


            // read content.title
            contentTitle = (content != null) ? content.getName() : null;
            // content != null
            contentJavaLangObjectNull = (content) != (null);

            if ((dirtyFlags & 0x5L) != 0) {
                if(contentJavaLangObjectNull) {
                        // 0x10 marks non-null content so the thumbnail chain is read below; 0x8
                        // marks null content and skips that read.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Reached only with non-null content in this pass; a null thumbnail still leaves the URL
        // null.
        if ((dirtyFlags & 0x10L) != 0) {

                if (content != null) {
                    // read content.thumbnail
                    contentThumbnail = content.getThumbnail();
                }


                if (contentThumbnail != null) {
                    // read content.thumbnail.url
                    contentThumbnailUrl2 = contentThumbnail.getUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Null content, or a null thumbnail, yields a null URL, passed on to the image
                // loader as is.
                contentThumbnailUrl = ((contentJavaLangObjectNull) ? (contentThumbnailUrl2) : (null));
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // The image goes to the view at slot 1 with a null third argument, so no placeholder
            // drawable is given; the remaining arguments are constants.
            com.midatix.zappbase.app.ext.ImageViewExtKt.loadUrlImage(this.mboundView1, contentThumbnailUrl, null, false, false, null, false, null, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, contentTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on full invalidation; setters never reattach these listeners.
            this.progressBar.setOnClickListener(mCallback10);
            this.thumbnailView.setOnClickListener(mCallback9);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.galsato.contono.app.ui.video.NextVideoFragment.ActionHandler listener = mListener;

        // The listener is read once per tap; if it is null either tap does nothing.
        switch(sourceId) {
            case 2: {

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onNextClicked();
                }
                break;
            }
            case 1: {

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onBackClicked();
                }
                break;
            }
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
