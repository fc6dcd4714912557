// Stand-in for androidx.databinding.DataBindingComponent (the data-binding runtime, not served
// here). The generated interface lists the app's binding-adapter instances; the app has none, so
// it is empty and the component passed around is always null.
package androidx.databinding;

public interface DataBindingComponent {
}
