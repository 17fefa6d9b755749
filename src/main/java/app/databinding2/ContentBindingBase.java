/*
 * Abstract base of a view binding that holds one rounded image view and two bindable fields, a
 * click handler and a content item; its constructor forwards the binding component, root and local
 * field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBindingBase extends ViewDataBinding {
    // views
    public final com.makeramen.roundedimageview.RoundedImageView imageView;
    // variables
    @Bindable
    public com.midatix.zappbase.app.ui.listener.BaseClickHandler mClickHandler;
    @Bindable
    public com.galsato.contono.domain.model.ContentModel mItem;

    public ContentBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView thumbnail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = thumbnail;
    }
}
