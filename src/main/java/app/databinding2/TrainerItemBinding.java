/*
 * Binds one personal-trainer row: the trainer's image URL is loaded into the image at slot 1 with
 * a drawable from getDefaultImage as placeholder, its slogan goes to titleText and its name to
 * descriptionText. The whole row is clickable through one ClickCallback that passes the current
 * trainer to BaseClickHandler.onItemClick. setTrainer and setClickHandler store a value, set a
 * dirty bit and request a rebind. executeBindings copies and clears the bits under the lock and
 * updates only the views whose mask is hit.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsato.contono.R;
import app.databinding.generated.callback.ClickCallback;
import com.galsato.contono.domain.model.PersonalTrainerModel;
import com.midatix.zappbase.BR;

public class TrainerItemBinding extends PersonalTrainerItemBinding implements ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The spacer, info block and stars layout are reached only by id and take slots 4 to 6.
        sViewsWithIds.put(R.id.space1, 4);
        sViewsWithIds.put(R.id.clInfo, 5);
        sViewsWithIds.put(R.id.lStars, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    // listeners
    public final android.view.View.OnClickListener mCallback7;

    public TrainerItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: root 0, image 1, title 2, description 3, then the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public TrainerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order; a slot holding a view of another
        // type would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[6]
            , (android.widget.Space) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.descriptionText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ClickCallback(this, 1);
        // Listener is created first so the initial binding pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 hits both the 0x6 data mask and the 0x4 listener mask, so the first pass
                // binds every view.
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
        // BR.handler sets the click handler and BR.item the trainer; any other id returns false.
        boolean variableSet = true;
        // variable ids: 15 = clickHandler, 20 = trainer
        if (BR.handler == variableId) {
            setClickHandler((com.midatix.zappbase.app.ui.listener.BaseClickHandler) variable);
        }
        else if (BR.item == variableId) {
            setTrainer((com.galsato.contono.domain.model.PersonalTrainerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.midatix.zappbase.app.ui.listener.BaseClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 is tested by no mask in executeBindings; the handler is read when a tap
            // arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setTrainer(@Nullable com.galsato.contono.domain.model.PersonalTrainerModel Trainer) {
        this.mTrainer = Trainer;
        synchronized(this) {
            // Example: flags 0x2 give 0x2 & 0x6 = 0x2, so text and image are rebound, while 0x2 &
            // 0x4 = 0 leaves the click listener alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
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
            // Snapshot and clear under the lock so a setter running during binding triggers a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // trainer
        com.galsato.contono.domain.model.PersonalTrainerModel trainer = mTrainer;
        // trainer.title
        java.lang.String trainerTitle = null;
        // trainer.name
        java.lang.String trainerName = null;
        // drawable for trainer.errorPlaceholder
        android.graphics.drawable.Drawable javaLangStringTrainerTrainerErrorPlaceholderMViewCastViewTrainerTrainerErrorPlaceholder = null;
        // trainer.image
        com.galsato.contono.domain.model.ImageModel trainerImage = null;
        // trainer != null
        boolean trainerJavaLangObjectNull = false;
        // trainer.errorPlaceholder
        int trainerErrorPlaceholder = 0;
        // trainer.image.url
        java.lang.String trainerImageUrl = null;

        if ((dirtyFlags & 0x6L) != 0) {

            // A null trainer leaves title, name, url and placeholder null.
            trainerJavaLangObjectNull = (trainer) != (null);
            if (trainerJavaLangObjectNull) {

                trainerTitle = trainer.getSlogan();

                trainerImage = trainer.getImage();

                trainerName = trainer.getName();

                trainerErrorPlaceholder = trainer.getDefaultImage();
            }
            // Also covers a trainer whose image is null; both cases leave the URL null.
            if (trainerImage != null) {
                trainerImageUrl = trainerImage.getUrl();
            }

            // getDefaultImage must return a drawable id that resolves in the root view's
            // context; id 0 (no trainer) gives no placeholder.
            javaLangStringTrainerTrainerErrorPlaceholderMViewCastViewTrainerTrainerErrorPlaceholder = trainerErrorPlaceholder != 0 ? getRoot().getContext().getDrawable(trainerErrorPlaceholder) : null;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // The row root at slot 0 is the click target.
            this.mboundView0.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null URL or null placeholder is passed through to loadUrlImage unchanged; the
            // remaining arguments are constants.
            com.midatix.zappbase.app.ext.ImageViewExtKt.loadUrlImage(this.mboundView1, trainerImageUrl, javaLangStringTrainerTrainerErrorPlaceholderMViewCastViewTrainerTrainerErrorPlaceholder, false, false, null, false, null, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, trainerTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, trainerName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        com.midatix.zappbase.app.ui.listener.BaseClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // trainer
        com.galsato.contono.domain.model.PersonalTrainerModel trainer = mTrainer;

        // Handler and trainer are read when the tap arrives, so onItemClick gets the latest
        // trainer, which may be null; a null handler ignores the tap.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {

            clickHandler.onItemClick(trainer);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): trainer
        flag 2 (0x4L): null
    flag mapping end*/
}
