package androidx.databinding;

/**
 * The component data binding hands to the bindings. The app's layouts use no instance binding adapters, so it has no
 * members.
 */
public interface DataBindingComponent {
}
