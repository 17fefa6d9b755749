// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime, not served).
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates binding layouts and creates their binding objects through the application's merged
 * {@link DataBinderMapperImpl}.
 */
public class DataBindingUtil {
    private static DataBinderMapper mapper;

    private DataBindingUtil() {
    }

    private static synchronized DataBinderMapper mapper() {
        if (mapper == null) {
            mapper = new DataBinderMapperImpl();
        }
        return mapper;
    }

    /** No default component is ever installed, so this is null. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    /**
     * Inflates {@code layoutId} (into {@code parent} when {@code attachToParent}) and returns the
     * binding for it, or null when the layout is not a binding layout.
     */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
    }

    static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, DataBindingComponent component) {
        boolean attaching = parent != null && attachToParent;
        int childrenBefore = attaching ? parent.getChildCount() : 0;
        View inflated = inflater.inflate(layoutId, parent, attachToParent);
        if (!attaching) {
            return bind(component, inflated, layoutId);
        }
        int added = parent.getChildCount() - childrenBefore;
        if (added == 1) {
            return bind(component, parent.getChildAt(childrenBefore), layoutId);
        }
        View[] roots = new View[added];
        for (int i = 0; i < added; i++) {
            roots[i] = parent.getChildAt(childrenBefore + i);
        }
        return bind(component, roots, layoutId);
    }

    /**
     * The binding of an inflated binding layout: the one already made for {@code root}, or a new
     * one found from the "layout/..." tag on the root.
     */
    public static <T extends ViewDataBinding> T bind(View root) {
        T existing = ViewDataBinding.bindingOf(root);
        if (existing != null) {
            return existing;
        }
        Object tag = root.getTag();
        if (!(tag instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout (root tag: " + tag + ")");
        }
        int layoutId = mapper().getLayoutId((String) tag);
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout (unknown tag: " + tag + ")");
        }
        return bind(getDefaultComponent(), root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root,
            int layoutId) {
        return (T) mapper().getDataBinder(component, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View[] roots,
            int layoutId) {
        return (T) mapper().getDataBinder(component, roots, layoutId);
    }
}
