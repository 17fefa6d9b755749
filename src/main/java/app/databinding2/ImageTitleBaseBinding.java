/*
 * Abstract binding base for an image-and-title layout; its constructor passes the binding
 * component, root view and field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTitleBaseBinding extends ViewDataBinding {
  public ImageTitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
