// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime, not served).
package androidx.databinding;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An {@link Observable} that keeps its property callbacks in a list and tells each of them when
 * a property changes. Property id 0 stands for "every property".
 */
public class BaseObservable implements Observable {
    private final CopyOnWriteArrayList<OnPropertyChangedCallback> callbacks =
            new CopyOnWriteArrayList<>();

    public BaseObservable() {
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (callback != null) {
            callbacks.addIfAbsent(callback);
        }
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }

    /** Every property changed: the callbacks receive property id 0. */
    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    /** One property changed; {@code fieldId} is its BR id. */
    public void notifyPropertyChanged(int fieldId) {
        for (OnPropertyChangedCallback callback : callbacks) {
            callback.onPropertyChanged(this, fieldId);
        }
    }
}
