package androidx.databinding;

/** What the data-binding compiler generates when no layout declares binding adapters: an empty component. */
public interface DataBindingComponent {
}
