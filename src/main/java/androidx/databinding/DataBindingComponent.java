package androidx.databinding;

/**
 * The binding component that a data binding build generates for the app: this app's layouts use
 * no binding adapters that need an instance, so it has no getters.
 */
public interface DataBindingComponent {
}
