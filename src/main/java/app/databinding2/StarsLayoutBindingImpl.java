/*
 * Shows an integer rating as five star images and reports star clicks. Star n shows btn_star when
 * the rating is at least n and btn_star_off otherwise, so a rating of 3 fills stars 1 to 3 and
 * leaves stars 4 and 5 off. The rating LiveData is observed in slot 0 and marks bit 0x1.
 * invalidateAll sets 0x4, which both installs the click listeners and redraws the stars. Each
 * star's click passes its position, 1 to 5, to the click handler's onItemClick.
 */
package app.databinding2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.galsato.contono.R;
import com.midatix.zappbase.BR;
import com.midatix.zappbase.app.ext.ImageViewExtKt;
import com.midatix.zappbase.app.ui.listener.BaseClickHandler;
import app.databinding.generated.callback.ClickCallback;

public class StarsLayoutBindingImpl extends StarsLayoutBinding implements ClickCallback.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no views in this layout are looked up by id.
     */
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * The star images in order: mboundView1 is star 1, and so on up to mboundView5 as star 5.
     */
    public final ImageView mboundView1;
    public final ImageView mboundView2;
    public final ImageView mboundView3;
    public final ImageView mboundView4;
    public final ImageView mboundView5;
    public final LinearLayout mboundView0;
    /**
     * The callback source ids do not follow the field numbers. mCallback7 is 1, mCallback10 is 2,
     * mCallback9 is 3, mCallback6 is 4 and mCallback8 is 5, and each is attached to the star with
     * that number.
     */
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback9;
    public final View.OnClickListener mCallback10;

    public StarsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the stars at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public StarsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed LiveData slot, used by the rating.
        super(bindingComponent, root, 1
            );
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback6 = new ClickCallback(this, 4);
        mCallback7 = new ClickCallback(this, 1);
        mCallback8 = new ClickCallback(this, 5);
        mCallback9 = new ClickCallback(this, 3);
        mCallback10 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. The star masks test 0x5, so a full refresh also
                // redraws every star.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.rating sets the rating and BR.handler sets the click handler. Any other id returns
        // false.
        if (BR.rating == variableId) {
            setRatingValue((MutableLiveData<Integer>) variable);
        }
        else if (BR.handler == variableId) {
            setClickHandler((BaseClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(BaseClickHandler ClickHandler) {
        // Bit 0x2 is not tested in executeBindings. The handler is read when a star is clicked, so
        // a new handler applies from the next click.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setRatingValue(MutableLiveData<Integer> RatingValue) {
        // Uses slot 0, matching onChangeRatingValue and bit 0x1.
        updateLiveDataRegistration(0, RatingValue);
        this.mRatingValue = RatingValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rating);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRatingValue((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRatingValue(MutableLiveData<Integer> RatingValue, int fieldId) {
        // Returning true on BR._all makes ViewDataBinding schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under lock, so changes that arrive during the pass are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Integer> ratingValue = mRatingValue;
        Drawable mboundView1Drawable = null;
        Drawable mboundView2Drawable;
        Drawable mboundView3Drawable;
        Drawable mboundView4Drawable;
        Drawable mboundView5Drawable;

        if ((dirtyFlags & 0x5L) != 0) {
            // read safeUnbox(ratingValue.get())
            int ratingValueGet = ViewDataBinding.safeUnbox(ratingValue != null ? ratingValue.getValue() : null);
            boolean ratingValueIntFour = ratingValueGet >= 4;
            boolean ratingValueIntTwo = ratingValueGet >= 2;
            boolean ratingValueIntOne = ratingValueGet >= 1;
            boolean ratingValueIntThree = ratingValueGet >= 3;
            boolean ratingValueIntFive = ratingValueGet >= 5;
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= ratingValueIntFour ? 0x1000L : 0x800L;
            }
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= ratingValueIntTwo ? 0x400L : 0x200L;
            }
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= ratingValueIntOne ? 0x40L : 0x20L;
            }
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= ratingValueIntThree ? 0x10L : 0x8L;
            }
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= ratingValueIntFive ? 0x100L : 0x80L;
            }
            // Each star compares the same rating with its own threshold. For a rating of 4, stars
            // 1 to 4 get btn_star and star 5 gets btn_star_off.
            mboundView4Drawable = ratingValueIntFour ? AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.btn_star)
                    : AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.btn_star_off);
            Context mboundView2Context = this.mboundView2.getContext();
            mboundView2Drawable = ratingValueIntTwo ? AppCompatResources.getDrawable(mboundView2Context, R.drawable.btn_star)
                    : AppCompatResources.getDrawable(mboundView2Context, R.drawable.btn_star_off);
            Context mboundView1Context = mboundView1.getContext();
            mboundView1Drawable = ratingValueIntOne ? AppCompatResources.getDrawable(mboundView1Context, R.drawable.btn_star)
                    : AppCompatResources.getDrawable(mboundView1Context, R.drawable.btn_star_off);
            Context mboundView3Context = mboundView3.getContext();
            mboundView3Drawable = ratingValueIntThree ? AppCompatResources.getDrawable(mboundView3Context, R.drawable.btn_star)
                    : AppCompatResources.getDrawable(mboundView3Context, R.drawable.btn_star_off);
            mboundView5Drawable = ratingValueIntFive ? AppCompatResources.getDrawable(this.mboundView5.getContext(), R.drawable.btn_star)
                    : AppCompatResources.getDrawable(this.mboundView5.getContext(), R.drawable.btn_star_off);
        } else {
            // These stay null only when the rating was not dirty. The draw step below uses the
            // same 0x5 guard, so they are never applied.
            mboundView2Drawable = null;
            mboundView3Drawable = null;
            mboundView4Drawable = null;
            mboundView5Drawable = null;
        }
        // The listeners do not depend on any variable, so they are set only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback7);
            this.mboundView2.setOnClickListener(mCallback10);
            this.mboundView3.setOnClickListener(mCallback9);
            this.mboundView4.setOnClickListener(mCallback6);
            this.mboundView5.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Each star's drawable goes to ImageViewExtKt.loadUrlImage, and the remaining
            // arguments are fixed null and false values.
            ImageViewExtKt.loadUrlImage(this.mboundView1, mboundView1Drawable, null, false, false, null, false, null, null, false);
            ImageViewExtKt.loadUrlImage(this.mboundView2, mboundView2Drawable, null, false, false, null, false, null, null, false);
            ImageViewExtKt.loadUrlImage(this.mboundView3, mboundView3Drawable, null, false, false, null, false, null, null, false);
            ImageViewExtKt.loadUrlImage(this.mboundView4, mboundView4Drawable, null, false, false, null, false, null, null, false);
            ImageViewExtKt.loadUrlImage(this.mboundView5, mboundView5Drawable, null, false, false, null, false, null, null, false);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // clickHandler
        BaseClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;

        // sourceId equals the clicked star's number and is passed on to onItemClick. When no
        // handler is set, or the id is outside 1 to 5, nothing happens.
        switch(sourceId) {
            case 4: {
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onItemClick(4);
                }
                break;
            }
            case 1: {
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onItemClick(1);
                }
                break;
            }
            case 5: {
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onItemClick(5);
                }
                break;
            }
            case 3: {
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onItemClick(3);
                }
                break;
            }
            case 2: {
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onItemClick(2);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ratingValue
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
        flag 3 (0x8L), flag 4 (0x10L): ratingValue >= 3 false / true
        flag 5 (0x20L), flag 6 (0x40L): ratingValue >= 1 false / true
        flag 7 (0x80L), flag 8 (0x100L): ratingValue >= 5 false / true
        flag 9 (0x200L), flag 10 (0x400L): ratingValue >= 2 false / true
        flag 11 (0x800L), flag 12 (0x1000L): ratingValue >= 4 false / true
    flag mapping end*/
}
