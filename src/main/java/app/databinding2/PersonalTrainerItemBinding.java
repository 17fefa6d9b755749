/*
 * Declares a trainer list-item binding that holds the specialties layout and the title and
 * description text views, plus two bindable variables, a click handler and the trainer model, for
 * a subclass to bind. The container and separator views are accepted by the constructor but not
 * stored.
 */
package app.databinding2;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.galsato.contono.domain.model.PersonalTrainerModel;
import com.midatix.zappbase.app.ui.listener.BaseClickHandler;

public abstract class PersonalTrainerItemBinding extends ViewDataBinding {
  public final FlexboxLayout specialtiesLayout;

  public final TextView titleText;

  public final TextView descriptionText;

  @Bindable
  public BaseClickHandler mClickHandler;

  @Bindable
  public PersonalTrainerModel mTrainer;

  public PersonalTrainerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, FlexboxLayout specialtiesLayout, Space separator,
      TextView titleText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.specialtiesLayout = specialtiesLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }
}
