// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime, not served).
package androidx.databinding;

/**
 * Stand-in for the data binding runtime's component type. The project declares no binding
 * adapters that are instance methods, so the component carries no members; it is only passed
 * through to the binding classes.
 */
public interface DataBindingComponent {
}
