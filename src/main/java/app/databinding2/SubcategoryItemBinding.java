/*
 * Declares a subcategory list-item binding that holds its rounded image and three bindable
 * variables: the click listener, the subcategory shown and a category, which
 * SubcategoryItemBindingImpl passes along with the subcategory on each click.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galsato.contono.domain.model.CategoryModel;
import com.galsato.contono.domain.model.SubcategoryModel;
import app.category.SubcategoryClickListener;

public abstract class SubcategoryItemBinding extends ViewDataBinding {
  public final RoundedImageView image;

  @Bindable
  public SubcategoryClickListener categoryClickHandler;

  @Bindable
  public SubcategoryModel subcategory;

  @Bindable
  public CategoryModel category;

  public SubcategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
