// Shim: b0.e_2 is androidx.databinding.DataBindingComponent under a scrambled name (via binding.BindingComponent).
package b0;

import binding.BindingComponent;

public interface e_2 extends BindingComponent {
}
