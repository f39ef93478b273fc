// Shim: binding.BindingComponent is androidx.databinding.DataBindingComponent under another name.
package binding;

import androidx.databinding.DataBindingComponent;

public interface BindingComponent extends DataBindingComponent {
}
