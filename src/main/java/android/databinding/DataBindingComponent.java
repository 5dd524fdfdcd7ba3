package android.databinding;

/**
 * The app's binding component. Data binding 1.3.1 expects the app to hold it; the app's layouts
 * use no binding adapter that takes an instance, so it has no members.
 */
public interface DataBindingComponent {
}
