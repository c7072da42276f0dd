package androidx.databinding;

/** The data-binding compiler normally generates this; the app has no instance binding adapters. */
public interface DataBindingComponent {
}
