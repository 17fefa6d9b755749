/*
 * Binds the trainer detail screen: a trainer LiveData fills the photo, name, slogan, description
 * and collegiate number, a plain string fills the follow text, and a handler receives back and
 * follow clicks. Setters store a value, set its dirty bit (1 trainer, 2 follow text, 4 handler, 8
 * invalidate all) and request a rebind. The LiveData is also observed, so a new trainer value sets
 * bit 1 again. executeBindings reads and clears the bits under the lock and rewrites only the
 * views each bit affects. Two click callbacks, ids 1 and 2, go through one dispatch method.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.galsato.contono.R;
import app.databinding.generated.callback.ClickCallback;
import com.galsato.contono.app.ui.trainerdetail.TrainerDetailActivity;
import com.galsato.contono.domain.model.ImageModel;
import com.galsato.contono.domain.model.PersonalTrainerModel;
import com.midatix.zappbase.BR;
import com.midatix.zappbase.app.ext.ImageViewExtKt;

public class TrainerDetailBinding extends AbstractTrainerDetailBinding implements ClickCallback.Listener {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener classesClickListener;
    public long dirtyFlags;
    public final ScrollView mboundView0;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;
    public final TextView mboundView7;

    static {
        // Views that have ids but no binding expression get slots 8 to 12 in the array built by
        // mapBindings; slots 0 to 7 hold the tagged views that bindings write to.
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.lStars, 9);
        sViewsWithIds.put(R.id.llAbout, 10);
        sViewsWithIds.put(R.id.llMyClasses, 11);
        sViewsWithIds.put(R.id.recyclerMyClasses, 12);
    }

    public TrainerDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the total slot count: 8 bound views plus the 5 id-mapped ones.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public TrainerDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves observer slot 0 for the trainer LiveData; toolbar and the two
        // section layouts are passed up from slots 8, 10 and 11.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (ImageView) bindings[2], (FlexboxLayout) bindings[9], (LinearLayout) bindings[10], (LinearLayout) bindings[11], (TextView) bindings[3], (RecyclerView) bindings[12], (LinearLayout) bindings[8]);
        // The -1 start is replaced by bit 8 in invalidateAll, which makes the first pass bind
        // everything; the setTag(null) calls clear the tags on the bound views.
        this.dirtyFlags = -1;
        this.backButton.setTag(null);
        this.photo.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        this.backClickListener = new ClickCallback(this, 1);
        this.classesClickListener = new ClickCallback(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Ids 14, 15 and 35 map to followText, listener and trainer; other ids return false.
     */
    public boolean setVariable(int variableId, Object variable) {
        if (BR.followText == variableId) {
            setFollowText((String) variable);
        } else if (BR.handler == variableId) {
            setListener((TrainerDetailActivity.TrainerFollowHandler) variable);
        } else if (BR.trainer != variableId) {
            return false;
        } else {
            setTrainer((MutableLiveData) variable);
        }
        return true;
    }

    public void setFollowText(String followText) {
        this.followText = followText;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.followText);
        super.requestRebind();
    }

    public void setListener(TrainerDetailActivity.TrainerFollowHandler listener) {
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    public void setTrainer(MutableLiveData<PersonalTrainerModel> trainer) {
        // Registering under local field 0 moves observation to this LiveData, so later value
        // changes reach onFieldChange with id 0.
        updateLiveDataRegistration(0, trainer);
        this.trainerData = trainer;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.trainer);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the trainer LiveData, is observed; returning true tells the base class
        // that a rebind is needed.
        if (localFieldId != 0) {
            return false;
        }
        return onTrainerChanged((MutableLiveData) object, fieldId);
    }

    public final boolean onTrainerChanged(MutableLiveData<PersonalTrainerModel> trainer, int fieldId) {
        // A change reported for the whole object sets bit 1, so the next pass refreshes every
        // trainer-driven view; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each variable is read once, so the whole pass works from one set of values.
        String followText = this.followText;
        MutableLiveData<PersonalTrainerModel> trainer = this.trainerData;
        String trainerName;
        String trainerDescription;
        String collegiateText;
        String avatarUrl;
        Drawable trainerPlaceholder;
        String trainerSlogan;
        // Mask 9 (trainer or invalidate) covers every view fed by the trainer. Mask 10
        // (followText or invalidate) covers only the follow text.
        if ((9 & dirtyFlags2) != 0) {
            // A missing LiveData and one with no value are treated alike: every text becomes null
            // and there is no placeholder.
            PersonalTrainerModel trainerValue = trainer != null ? trainer.getValue() : null;
            int placeholder;
            String trainerCollegiateNumber;
            ImageModel avatar;
            if (trainerValue != null) {
                trainerName = trainerValue.getName();
                placeholder = trainerValue.getDefaultImage();
                trainerCollegiateNumber = trainerValue.getProfessionalNumber();
                trainerSlogan = trainerValue.getSlogan();
                trainerDescription = trainerValue.getAbout();
                avatar = trainerValue.getImage();
            } else {
                placeholder = 0;
                avatar = null;
                trainerName = null;
                trainerCollegiateNumber = null;
                trainerSlogan = null;
                trainerDescription = null;
            }
            // A placeholder id of 0, which includes the no-trainer case, means no placeholder
            // drawable.
            trainerPlaceholder = placeholder != 0 ? getRoot().getContext().getDrawable(placeholder) : null;
            // The collegiate label is always formatted from the string resource, also when the
            // number is null.
            collegiateText = String.format(this.mboundView7.getResources().getString(R.string.collegiate_number), trainerCollegiateNumber);
            // A trainer without an image model gives the image loader a null URL.
            if (avatar != null) {
                avatarUrl = avatar.getUrl();
            } else {
                avatarUrl = null;
            }
        } else {
            collegiateText = null;
            trainerSlogan = null;
            trainerName = null;
            trainerDescription = null;
            avatarUrl = null;
            trainerPlaceholder = null;
        }
        if ((8 & dirtyFlags2) != 0) {
            // Click listeners never change, so they are attached only on a full invalidation; a
            // later setListener needs no rebind because clicks read the handler when they happen.
            this.backButton.setOnClickListener(this.backClickListener);
            // mboundView5 both shows the follow text and, through source id 2, toggles follow.
            this.mboundView5.setOnClickListener(this.classesClickListener);
        }
        if ((9 & dirtyFlags2) != 0) {
            // Example: after setTrainer alone the flags are 1, so this block runs while the follow
            // text, under mask 10, is left as it is.
            ImageViewExtKt.loadUrlImage(this.photo, avatarUrl, trainerPlaceholder, false, false, null, false, null, null, false);
            TextViewBindingAdapter.setText(this.mboundView4, trainerSlogan);
            TextViewBindingAdapter.setText(this.mboundView6, trainerDescription);
            TextViewBindingAdapter.setText(this.mboundView7, collegiateText);
            TextViewBindingAdapter.setText(this.nameView, trainerName);
        }
        if ((dirtyFlags2 & 10) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, followText);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source 1 is the back button and calls onBackClick; source 2 toggles follow with the
        // trainer's id and current following state. Each path does nothing when the handler is
        // null, and source 2 also needs the LiveData and its value.
        boolean trainerNotNull = true;
        if (sourceId != 1) {
            if (sourceId == 2) {
                TrainerDetailActivity.TrainerFollowHandler handler = this.listener;
                boolean handlerTrainerNotNull = handler != null;
                MutableLiveData<PersonalTrainerModel> data = this.trainerData;
                if (!handlerTrainerNotNull || data == null) {
                    trainerNotNull = false;
                }
                if (trainerNotNull) {
                    PersonalTrainerModel value = data.getValue();
                    // Example: with a handler set but no trainer posted yet, getValue returns null
                    // and the tap is dropped.
                    if (value == null) {
                        trainerNotNull = false;
                    }
                    if (trainerNotNull) {
                        handler.toggleFollow(value.getId(), value.getFollowing());
                    }
                }
            }
        } else {
            TrainerDetailActivity.TrainerFollowHandler handler = this.listener;
            if (handler == null) {
                trainerNotNull = false;
            }
            if (trainerNotNull) {
                handler.onBackClick();
            }
        }
    }
}
