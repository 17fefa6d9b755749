// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime, not served).
package androidx.databinding;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Base of the binding classes. It finds the layout's views (mapBindings), watches the LiveData and
 * Observable fields the layout reads (updateLiveDataRegistration / updateRegistration) and runs
 * the subclass's executeBindings whenever something is dirty.
 *
 * <p>Rebinding runs at once on the main thread, unless a lifecycle owner is set and it is not yet
 * STARTED: then it waits for ON_START. Requests from other threads are posted to the main thread.
 * An included binding (setContainedBinding) is rebound by the binding that contains it.
 */
public abstract class ViewDataBinding extends BaseObservable {

    /** Root view -> its binding; used by DataBindingUtil.bind(View) (the root tags get cleared). */
    private static final Map<View, ViewDataBinding> BINDINGS_BY_ROOT = new WeakHashMap<>();

    /** Rebind passes run back to back for requests made during executeBindings. */
    private static final int MAX_SYNC_PASSES = 10;

    private final View root;
    private final LocalField[] localFields;
    private LifecycleOwner lifecycleOwner;
    private LifecycleEventObserver startObserver;
    private ViewDataBinding containingBinding;
    private boolean executing;
    private boolean requestedWhileExecuting;
    private boolean postedToMain;
    private Handler mainHandler;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // The component is only needed by binding adapters that are instance methods; the
        // project has none, so it is not kept.
        this.root = root;
        this.localFields = new LocalField[localFieldCount];
    }

    // ---------------------------------------------------------------------------------------
    // What the generated classes implement

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    // ---------------------------------------------------------------------------------------
    // Root and lifecycle owner

    public View getRoot() {
        return root;
    }

    /** Remembers this binding as the one of {@code view}, so binding the same view again finds it. */
    protected void setRootTag(View view) {
        synchronized (BINDINGS_BY_ROOT) {
            // Kept in a weak map in this stub; the library stores the binding as a keyed tag of
            // the view (R.id.dataBinding), so reading that tag gives null here.
            BINDINGS_BY_ROOT.put(view, this);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bindingOf(View view) {
        synchronized (BINDINGS_BY_ROOT) {
            return (T) BINDINGS_BY_ROOT.get(view);
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /**
     * LiveData fields are observed only while an owner is set, with that owner. While the owner is
     * below STARTED, rebinds wait for its ON_START.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (owner == lifecycleOwner) {
            return;
        }
        if (lifecycleOwner != null && startObserver != null) {
            lifecycleOwner.getLifecycle().removeObserver(startObserver);
        }
        lifecycleOwner = owner;
        for (LocalField field : localFields) {
            if (field != null) {
                field.ownerChanged(owner);
            }
        }
        if (owner != null) {
            if (startObserver == null) {
                startObserver = new StartObserver(this);
            }
            // Adding the observer replays ON_START when the owner is already started, which runs
            // anything that waited.
            owner.getLifecycle().addObserver(startObserver);
        }
    }

    private static final class StartObserver implements LifecycleEventObserver {
        private final WeakReference<ViewDataBinding> binding;

        StartObserver(ViewDataBinding binding) {
            this.binding = new WeakReference<>(binding);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            ViewDataBinding b = binding.get();
            if (b == null) {
                source.getLifecycle().removeObserver(this);
            } else if (event == Lifecycle.Event.ON_START) {
                b.executePendingBindings();
            }
        }
    }

    // ---------------------------------------------------------------------------------------
    // Rebinding

    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
            return;
        }
        LifecycleOwner owner = lifecycleOwner;
        if (owner != null
                && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return; // StartObserver runs it on ON_START
        }
        // Like the library: the rebind runs on the main thread's next turn, so variables set
        // right after a change (or after the constructor's invalidateAll) are bound together.
        postRebind();
    }

    private void postRebind() {
        synchronized (this) {
            if (postedToMain) {
                return;
            }
            postedToMain = true;
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        // This stub always posts through a main-looper Handler; the library, on API 16 and up,
        // schedules the rebind as a Choreographer frame callback.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (ViewDataBinding.this) {
                    postedToMain = false;
                }
                LifecycleOwner owner = lifecycleOwner;
                if (owner == null
                        || owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    executePendingBindings();
                }
            }
        });
    }

    /** Runs executeBindings now if anything is dirty, whatever the lifecycle state. */
    public void executePendingBindings() {
        if (containingBinding != null) {
            containingBinding.executePendingBindings();
        } else {
            executeOwnBindings();
        }
    }

    /** Lets a containing binding rebind an included one as part of its own executeBindings. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeOwnBindings();
    }

    private void executeOwnBindings() {
        // Here a request made during executeBindings reruns it in the same call, up to
        // MAX_SYNC_PASSES times; in the library a re-entrant call only schedules a new rebind
        // through requestRebind.
        if (executing) {
            // A change made while binding (e.g. a text watcher writing back): run again after.
            requestedWhileExecuting = true;
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        int passes = 0;
        try {
            do {
                requestedWhileExecuting = false;
                executeBindings();
                passes++;
            } while (requestedWhileExecuting && passes < MAX_SYNC_PASSES && hasPendingBindings());
        } finally {
            executing = false;
        }
        if (requestedWhileExecuting && hasPendingBindings()) {
            // Still changing after many passes: finish later instead of looping here.
            requestedWhileExecuting = false;
            postRebind();
        }
    }

    /** Makes {@code included} (an include's binding) rebind through this binding. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.containingBinding = this;
        }
    }

    // ---------------------------------------------------------------------------------------
    // Watching the layout's observable fields

    /** Watches {@code liveData} as local field {@code localFieldId}; returns whether it changed. */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        // This stub passes on the change that LiveData may deliver while observe() registers it;
        // the library ignores field changes raised during LiveData registration.
        return register(localFieldId, liveData, true);
    }

    /** Watches {@code observable} as local field {@code localFieldId}; returns whether it changed. */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return register(localFieldId, observable, false);
    }

    private boolean register(int localFieldId, Object target, boolean isLiveData) {
        LocalField current = localFields[localFieldId];
        if (current != null && current.target == target) {
            return false;
        }
        if (current != null) {
            current.detach();
            localFields[localFieldId] = null;
        }
        if (target == null) {
            return current != null;
        }
        LocalField field = isLiveData
                ? new LiveDataField(this, localFieldId, (LiveData<?>) target)
                : new ObservableFieldListener(this, localFieldId, (Observable) target);
        localFields[localFieldId] = field;
        field.attach(lifecycleOwner);
        return true;
    }

    private void fieldChanged(int localFieldId, Object target, int fieldId) {
        LocalField field = localFields[localFieldId];
        if (field == null || field.target != target) {
            return; // a stale notification from a field that was replaced
        }
        if (onFieldChange(localFieldId, target, fieldId)) {
            requestRebind();
        }
    }

    private abstract static class LocalField {
        final WeakReference<ViewDataBinding> binding;
        final int localFieldId;
        final Object target;

        LocalField(ViewDataBinding binding, int localFieldId, Object target) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.target = target;
        }

        abstract void attach(LifecycleOwner owner);

        abstract void detach();

        void ownerChanged(LifecycleOwner owner) {
        }

        void changed(int fieldId) {
            ViewDataBinding b = binding.get();
            if (b == null) {
                detach();
            } else {
                b.fieldChanged(localFieldId, target, fieldId);
            }
        }
    }

    private static final class LiveDataField extends LocalField implements Observer<Object> {
        private final LiveData<?> liveData;

        LiveDataField(ViewDataBinding binding, int localFieldId, LiveData<?> liveData) {
            super(binding, localFieldId, liveData);
            this.liveData = liveData;
        }

        @SuppressWarnings("unchecked")
        @Override
        void attach(LifecycleOwner owner) {
            if (owner != null) {
                ((LiveData<Object>) liveData).observe(owner, this);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        void detach() {
            ((LiveData<Object>) liveData).removeObserver(this);
        }

        @Override
        void ownerChanged(LifecycleOwner owner) {
            detach();
            attach(owner);
        }

        @Override
        public void onChanged(Object value) {
            changed(0);
        }
    }

    private static final class ObservableFieldListener extends LocalField {
        private final Observable observable;
        private final Observable.OnPropertyChangedCallback callback =
                new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        changed(propertyId);
                    }
                };

        ObservableFieldListener(ViewDataBinding binding, int localFieldId, Observable observable) {
            super(binding, localFieldId, observable);
            this.observable = observable;
        }

        @Override
        void attach(LifecycleOwner owner) {
            observable.addOnPropertyChangedCallback(callback);
        }

        @Override
        void detach() {
            observable.removeOnPropertyChangedCallback(callback);
        }
    }

    // ---------------------------------------------------------------------------------------
    // Finding the views of a layout

    /**
     * Which layouts are included where: for the binding slot of the parent view, the included
     * layouts' names, the binding slots their bindings go to, and their layout ids.
     */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /**
     * Walks the layout under {@code root} and fills the binding slots: the root (tag
     * "layout/&lt;name&gt;_N") goes to slot N, a view tagged "binding_N" to slot N, a view whose id
     * is in {@code viewsWithIds} to the slot given there, and the root of an included layout
     * (tag "layout/&lt;included name&gt;_0", child of a view that has includes) gets bound and its
     * binding goes to the include's slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapView(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapView(DataBindingComponent component, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (!isRoot && bindingOf(view) != null) {
            return; // already belongs to another binding
        }
        int slot = -1;
        Object tag = view.getTag();
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith("layout/")) {
                slot = slotSuffix(text);
            } else if (text.startsWith("binding_")) {
                slot = parseSlot(text, text.substring("binding_".length()));
            }
        }
        if (slot >= 0) {
            store(bindings, slot, view, tag);
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int idSlot = viewsWithIds.get(view.getId(), -1);
            if (idSlot >= 0 && bindings[idSlot] == null) {
                bindings[idSlot] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includedNames = null;
        int[] includedSlots = null;
        int[] includedLayoutIds = null;
        if (includes != null && slot >= 0 && slot < includes.layouts.length) {
            includedNames = includes.layouts[slot];
            includedSlots = includes.indexes[slot];
            includedLayoutIds = includes.layoutIds[slot];
        }
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = group.getChildAt(i);
            if (includedNames != null) {
                int include = findInclude(child, includedNames);
                if (include >= 0) {
                    int includeSlot = includedSlots[include];
                    if (bindings[includeSlot] == null) {
                        bindings[includeSlot] =
                                DataBindingUtil.bind(component, child, includedLayoutIds[include]);
                    }
                    continue;
                }
            }
            mapView(component, child, bindings, includes, viewsWithIds, false);
        }
    }

    private static int findInclude(View child, String[] names) {
        Object tag = child.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) {
            return -1;
        }
        String text = (String) tag;
        int underscore = text.lastIndexOf('_');
        String name = text.substring("layout/".length(),
                underscore > "layout/".length() ? underscore : text.length());
        for (int i = 0; i < names.length; i++) {
            if (name.equals(names[i])) {
                return i;
            }
        }
        return -1;
    }

    private static int slotSuffix(String tag) {
        int underscore = tag.lastIndexOf('_');
        if (underscore < 0) {
            return 0;
        }
        return parseSlot(tag, tag.substring(underscore + 1));
    }

    private static int parseSlot(String tag, String digits) {
        try {
            return Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("Bad binding tag: " + tag, e);
        }
    }

    private static void store(Object[] bindings, int slot, View view, Object tag) {
        if (slot >= bindings.length) {
            throw new IllegalStateException("Binding tag " + tag + " is outside the "
                    + bindings.length + " slots of this layout");
        }
        if (bindings[slot] == null) {
            bindings[slot] = view;
        }
    }

    // ---------------------------------------------------------------------------------------
    // Static helpers the generated classes call

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
            int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    protected static Drawable getDrawableFromResource(View view, int resourceId) {
        return view.getContext().getDrawable(resourceId);
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }
}
