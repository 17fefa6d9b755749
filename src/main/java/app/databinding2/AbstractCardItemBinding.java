/*
 * Binding base for a card layout. It keeps the thumbnail and title views passed to its
 * constructor, and holds bindable click handler and content item fields for a subclass to bind to
 * those views.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galsato.contono.domain.model.ContentModel;
import com.midatix.zappbase.app.ui.listener.BaseClickHandler;

public abstract class AbstractCardItemBinding extends ViewDataBinding {
    @Bindable
    public BaseClickHandler mClickHandler;
    @Bindable
    public ContentModel mItem;
    public final RoundedImageView thumbnail;
    public final TextView titleView;

    public AbstractCardItemBinding(Object bindingComponent, View root, int localFieldCount, RoundedImageView thumbnail, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnail = thumbnail;
        this.titleView = titleView;
    }
}
