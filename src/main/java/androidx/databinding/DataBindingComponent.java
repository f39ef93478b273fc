// Stand-in for the DataBindingComponent interface the data-binding compiler generates for the app
// (the app's binding adapters are all static, so it has no members).
package androidx.databinding;

/**
 * The bindings here take it as their first constructor argument and hand it on to ViewDataBinding.
 */
public interface DataBindingComponent {
}
