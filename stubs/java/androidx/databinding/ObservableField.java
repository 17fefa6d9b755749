// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime, not served).
package androidx.databinding;

/**
 * A single observable value. Setting a different value notifies the callbacks with property id 0
 * (BR._all), which is what the binding classes' onChange handlers test for.
 */
public class ObservableField<T> extends BaseObservable {
    private T value;

    public ObservableField() {
    }

    public T get() {
        return value;
    }

    public void set(T newValue) {
        T old = value;
        // An equal but distinct value is skipped in this stub; the library's ObservableField
        // compares by reference only, so such a value is stored and notified.
        if (old == newValue || (old != null && old.equals(newValue))) {
            return;
        }
        value = newValue;
        notifyChange();
    }
}
