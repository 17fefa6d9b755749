/*
 * Binding base for a content list item. It keeps the rounded image, count text and rounded
 * progress bar views passed to its constructor, next to bindable click handler and content item
 * fields that a subclass fills in and binds to those views.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.galsato.contono.domain.model.ContentModel;
import com.midatix.zappbase.app.ui.listener.BaseClickHandler;

public abstract class AbstractContentItemBinding extends ViewDataBinding {
    public final RoundedImageView image;
    public final TextView countView;
    public final RoundCornerProgressBar progressBar;
    @Bindable
    public BaseClickHandler clickHandler;
    @Bindable
    public ContentModel item;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it.
     */
    public AbstractContentItemBinding(Object bindingComponent, View root, int localFieldCount, Guideline guide, RoundedImageView image, RoundCornerProgressBar progressBar, TextView countView) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.progressBar = progressBar;
        this.countView = countView;
    }
}
