package androidx.databinding;

/**
 * Generated in a normal build from the app's instance binding adapters. The app declares none, so
 * the component has no getters; the bindings only pass it through.
 */
public interface DataBindingComponent {
}
