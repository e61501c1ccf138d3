package androidx.databinding;

/**
 * What the Android Gradle plugin's data binding compiler generates for the app: the component interface the
 * generated bindings take. The app's @BindingAdapter methods are all static, so it declares nothing.
 */
public interface DataBindingComponent {
}
