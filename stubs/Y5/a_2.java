// Shim: Y5.a_2 is Hilt's DefaultViewModelFactories; a(fragment, factory) is getFragmentFactory.
package Y5;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import factories.HiltViewModelFactory;

public final class a_2 {
    public static ViewModelProvider.Factory a(Fragment fragment, ViewModelProvider.Factory delegate) {
        return HiltViewModelFactory.create(fragment, delegate);
    }
}
