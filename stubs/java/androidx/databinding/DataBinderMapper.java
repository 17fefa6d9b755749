// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime, not served).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps a layout resource id (and the tag on the inflated root) to the binding class generated for
 * it. Each module has one; the application's merged mapper asks them in turn.
 */
public abstract class DataBinderMapper {

    /** The binding for a layout with one root view, or null when this mapper doesn't know the layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** The binding for a layout whose root is a merge of several views, or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] view, int layoutId);

    /** The layout id for a root tag such as "layout/activity_login_0", or 0 when unknown. */
    public abstract int getLayoutId(String tag);

    /** The BR name of a variable id, or null when unknown. */
    public abstract String convertBrIdToString(int id);

    /** Mappers of the modules this one depends on; they are merged in after it. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
