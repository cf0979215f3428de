// Stand-in for the interface the data-binding compiler generates: this app has no instance binding adapters.
package androidx.databinding;

/**
 * Passed (as null) to every XBindingImpl(DataBindingComponent, View); no binding adapter needs it.
 */
public interface DataBindingComponent {
}
