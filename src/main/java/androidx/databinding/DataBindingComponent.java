package androidx.databinding;

/**
 * What the data-binding compiler generates per app: the getters of instance binding adapters.
 * The app has none (all its adapters are static), so it is empty.
 */
public interface DataBindingComponent {
}
