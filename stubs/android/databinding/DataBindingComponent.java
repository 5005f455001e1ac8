// Stand-in for the data binding runtime's DataBindingComponent (the runtime is not served on
// Maven Central). The app's bindings only pass it along.
package android.databinding;

public interface DataBindingComponent {
}
