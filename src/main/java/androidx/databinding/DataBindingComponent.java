package androidx.databinding;

/**
 * The component DataBindingUtil passes to the bindings. No layout of the app binds through an
 * instance binding adapter, so it has no getters.
 */
public interface DataBindingComponent {
}
