// Shim: binding.ChangeListener is androidx.databinding.InverseBindingListener under another name.
package binding;

import androidx.databinding.InverseBindingListener;

public interface ChangeListener extends InverseBindingListener {
}
