/*
 * Declares the views and bindable variables of a content list row so that the implementation can
 * fill them: an image, the tags FlexboxLayout, a progress bar and four text views, plus the
 * content model and its click handler. The constructor forwards the binding component, the root
 * and the local field count to ViewDataBinding and does no view lookup itself.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.google.android.flexbox.FlexboxLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.galsato.contono.domain.model.ContentModel;
import com.midatix.zappbase.app.ui.listener.BaseClickHandler;

/**
 * Binding class for content items
 */
public abstract class ItemDetailTrainingBinding extends ViewDataBinding {
    /**
     * Views from the content item layout, passed in slot order by the implementation.
     */
    @NonNull
    public final RoundedImageView image;
    @NonNull
    public final FlexboxLayout tags;
    @NonNull
    public final RoundCornerProgressBar progressBar;
    /**
     * In the implementation, titleView shows the formatted subtitle text, subtitleView the name,
     * detailView the trainer's name and footerView the category's name.
     */
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView detailView;
    @NonNull
    public final TextView footerView;
    /**
     * Observable binding variables. Subclasses set them, notify, and request a rebind.
     */
    @Bindable
    public ContentModel mContent;
    /**
     * Stored here but read only when a row is clicked, never during executeBindings.
     */
    @Bindable
    public BaseClickHandler mClickHandler;

    /**
     * Each view argument is stored in the field of the same name. Changing the order of the
     * arguments here breaks the slot mapping the implementation passes.
     */
    public ItemDetailTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             RoundedImageView image,
                             FlexboxLayout tags,
                             RoundCornerProgressBar progressBar,
                             TextView titleView,
                             TextView subtitleView,
                             TextView detailView,
                             TextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.tags = tags;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.footerView = footerView;
    }
}
