/*
 * Cast base activity that wraps every screen in a shared toolbar layout using data binding.
 * onCreate installs the toolbar layout as the real content view, and the setContentView overrides
 * then place subclass layouts inside its lContainer frame. Subclasses must therefore call them
 * after super.onCreate. The title comes from a SessionViewModel, and the toolbar's back control
 * goes through BackPressHandler.
 */
package app.ui.base;

import android.content.ComponentCallbacks;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelStoreOwner;

import com.galsato.contono.R;
import com.midatix.zappbase.data.exception.ErrorLoginException;

import app.databinding2.ToolbarLayoutBinding;
import app.cast.AppNavigator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;

import java.util.HashMap;

public abstract class ToolbarActivity extends CastActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and attached further down through the superclass
        // setContentView.
        final ViewDataBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_base_toolbar, null, false);
        ToolbarLayoutBinding _toolbar = (ToolbarLayoutBinding) binding;
        // The title is bound to the screen title LiveData and stays empty until a screen sets it.
        _toolbar.setTitle(getToolbarViewModel().getTitle());
        _toolbar.setClickHandler(new BackPressHandler());
        // The lifecycle owner lets the bound title LiveData update the view. The root is then
        // installed through super.setContentView, because this class's override would add it into
        // lContainer, which does not exist yet.
        _toolbar.setLifecycleOwner(this);
        // The toolbar layout becomes the root; subclass content goes into lContainer
        super.setContentView(_toolbar.getRoot());
        ((ConstraintLayout) this.findCachedViewById(R.id.lContent)).setBackgroundColor(getColor(R.color.color3));
    }

    @Override
    public void onError(Throwable throwable) {
        // Same login handling as CastActivity, using this class's navigator.
        if (throwable instanceof ErrorLoginException) {
            hideLoading();
            throwable.printStackTrace();
            final Intent login = getNavigator().navigateToLogin();
            startActivity(login);
            finish();
        } else {
            super.onError(throwable);
        }
    }

    /**
     * Replaces the color3 background set in onCreate with the given resource; it is valid only
     * after onCreate has installed the layout.
     */
    public final void setContentBackground(int resWaitId) {
        ((ConstraintLayout) findCachedViewById(R.id.lContent)).setBackgroundResource(resWaitId);
    }

    /**
     * Adds the view as another child of lContainer instead of replacing the window content, so a
     * second call stacks views rather than swapping them.
     */
    @Override
    public void setContentView(View view) {
        ((FrameLayout) findCachedViewById(R.id.lContainer)).addView(view);
    }

    /**
     * Inflates the layout straight into lContainer as a new child, in the same way.
     */
    @Override
    public void setContentView(int layoutResId) {
        View.inflate(this, layoutResId, (FrameLayout) findCachedViewById(R.id.lContainer));
    }

    @Override
    public void clearFindViewByIdCache() {
        if (findViewCache != null) findViewCache.clear();
    }

    /**
     * Same caching as CastActivity, but it reads and writes the findViewCache declared here, which
     * hides the parent's field.
     */
    @Override
    public View findCachedViewById(int id) {
        if (findViewCache == null) findViewCache = new HashMap();
        View view = (View) findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public AppNavigator getNavigator() {
        return toolbarNavigatorLazy.getValue();
    }

    public final SessionViewModel getToolbarViewModel() {
        return toolbarViewModelLazy.getValue();
    }

    public final Lazy<AppNavigator> toolbarNavigatorLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ToolbarNavigatorInitializer((ComponentCallbacks) this, (Qualifier) null, (Function0) null));

    /**
     * First resolved in onCreate, when the title is bound to the toolbar.
     */
    public final Lazy<SessionViewModel> toolbarViewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ToolbarViewModelInitializer((ViewModelStoreOwner) this, (Qualifier) null, (Function0) null));

    public HashMap findViewCache;

    /**
     * Click handler given to the toolbar binding; it forwards to the activity's own onBackPressed.
     */
    public final class BackPressHandler {
        public final void onBackPressed() {
            ToolbarActivity.this.onBackPressed();
        }
    }
}
