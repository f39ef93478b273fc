package app.mods.ui;

import androidx.lifecycle.Q_2;
import androidx.lifecycle.T_2;

import com.soldavik.minecraft.mods.models.Type;

/**
 * The component and type are fixed at construction, so every model this factory produces shares
 * that one type.
 */
public final class BrowseModsViewModelFactory implements T_2.b_2 {
    public final BrowseModsViewModelComponent component;
    public final Type type;

    public BrowseModsViewModelFactory(BrowseModsViewModelComponent component, Type type) {
        this.component = component;
        this.type = type;
    }

    @Override // androidx.lifecycle.T_2.b_2
    public final <T extends Q_2> T a(Class<T> modelClass) {
        // modelClass is ignored: every request yields a BrowseModsViewModel built for the stored
        // type.
        return (T) this.component.create(this.type);
    }

    @Override // androidx.lifecycle.T_2.b_2
    public final Q_2 b(Class cls, q0.c_2 extras) {
        // Extras are not read; this defers to a.
        return (Q_2) a(cls);
    }
}
