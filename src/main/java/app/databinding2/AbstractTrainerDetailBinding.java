/*
 * Binding base for the trainer detail screen. It keeps the back button, photo, star layout, name
 * text and classes list taken from the inflated layout. It also declares three bindable variables
 * (follow text, follow handler and trainer data) whose setters a concrete subclass implements.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.galsato.contono.app.ui.trainerdetail.TrainerDetailActivity;
import com.galsato.contono.domain.model.PersonalTrainerModel;

public abstract class AbstractTrainerDetailBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final TextView nameView;
    public final RecyclerView classesList;
    @Bindable
    public String followText;
    public final ImageView photo;
    @Bindable
    public TrainerDetailActivity.TrainerFollowHandler listener;
    public final FlexboxLayout starsLayout;
    @Bindable
    public MutableLiveData<PersonalTrainerModel> trainerData;

    public abstract void setFollowText(String followText);

    public abstract void setListener(TrainerDetailActivity.TrainerFollowHandler listener);

    public abstract void setTrainer(MutableLiveData<PersonalTrainerModel> trainer);

    public AbstractTrainerDetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, ImageView photo, FlexboxLayout starsLayout, LinearLayout llAbout, LinearLayout llMyClasses, TextView nameView, RecyclerView classesList, LinearLayout toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.photo = photo;
        this.starsLayout = starsLayout;
        this.nameView = nameView;
        this.classesList = classesList;
    }
}
