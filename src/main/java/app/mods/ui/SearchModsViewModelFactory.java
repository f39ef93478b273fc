/*
 * Gives ViewModelProvider a SearchModsViewModel tied to the Type fixed at construction. Both
 * create overloads end in component.create(type). The overload taking CreationExtras ignores them
 * and calls the other, so neither the requested class nor the extras change what is built.
 */
package app.mods.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.soldavik.minecraft.mods.models.Type;

public final class SearchModsViewModelFactory implements ViewModelProvider.Factory {
    public final SearchModsViewModelComponent component;
    public final Type type;

    public SearchModsViewModelFactory(SearchModsViewModelComponent component, Type type) {
        this.component = component;
        this.type = type;
    }

    @Override // ViewModelProvider.Factory
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) this.component.create(this.type);
    }

    @Override // ViewModelProvider.Factory
    public final <T extends ViewModel> T create(Class<T> cls, CreationExtras extras) {
        // Extras are not read; this defers to create(cls).
        return create(cls);
    }
}
