// Stand-in for Hilt's DefaultViewModelFactories: fragments get their view models from the app component.
package factories;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.soldavik.minecraft.mods.App;

public final class HiltViewModelFactory {
    public static ViewModelProvider.Factory create(Fragment fragment, ViewModelProvider.Factory delegate) {
        // Ignores delegate, which Hilt keeps as fallback.
        return App.component.getViewModelFactory();
    }
}
