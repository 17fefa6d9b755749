/*
 * Binds the help screen's two clickable texts to the actions handler: contact-us calls sendComment
 * and questions calls openFaq. Both texts share one callback target, which tells them apart by
 * source id, 2 for contact-us and 1 for questions. The handler is read at click time, so its
 * setter only sets bit 0x1 and requests a rebind. Bit 0x2 marks the full rebind that attaches the
 * listeners.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.generated.callback.ClickCallback;
import com.galsato.contono.R;
import com.galsato.contono.app.ui.help.HelpActivity;
import com.midatix.zappbase.BR;

public class HelpBindingImpl extends HelpBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Four untagged views go into slots 3 to 6 by id. Slots 1 and 2 are the tagged questions
        // and contact-us texts.
        sViewsWithIds.put(R.id.tvContactUs, 3);
        sViewsWithIds.put(R.id.etDescription, 4);
        sViewsWithIds.put(R.id.tvQuestions, 5);
        sViewsWithIds.put(R.id.tvFrequentQuestionsDesc, 6);
    }
    // views
    @NonNull
    public final ScrollView scrollView;
    // listeners
    @Nullable
    public final View.OnClickListener contactUsClickListener;
    @Nullable
    public final View.OnClickListener questionsClickListener;

    // dirty flag
    public  long mDirtyFlags = -1L;
    public HelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the scroll view root, the two tagged texts and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public HelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the abstract constructor's parameter order: description,
        // contact-us title, contact-us, question description, question title, questions.
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contactUs.setTag(null);
        this.questions.setTag(null);
        setRootTag(root);
        // listeners
        contactUsClickListener = new ClickCallback(this, 2);
        questionsClickListener = new ClickCallback(this, 1);
        // Leaves only bit 0x2 set, so the first pass attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only the handler variable is accepted; any other id returns false.
        if (BR.handler == variableId) {
            setHandler((HelpActivity.Actions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable HelpActivity.Actions Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, because the handler is read at click
            // time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Listeners are set only on a full rebind; a handler change alone leaves the views
            // untouched.
            if ((dirtyFlags & 0x2L) != 0) {
                this.contactUs.setOnClickListener(contactUsClickListener);
                this.questions.setOnClickListener(questionsClickListener);
            }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Example: a tap on questions arrives with sourceId 1 and runs openFaq. Any id other than
        // 1 or 2 does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                HelpActivity.Actions handler = this.handler;


                handlerJavaLangObjectNull = (handler) != (null);
                // No handler bound means the click is ignored.
                if (handlerJavaLangObjectNull) {


                    handler.sendComment();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handler
                HelpActivity.Actions handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                // As above, with no handler set the questions click does nothing.
                if (handlerJavaLangObjectNull) {


                    handler.openFaq();
                }
                break;
            }
        }
    }
}
