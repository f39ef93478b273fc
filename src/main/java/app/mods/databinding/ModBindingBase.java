/*
 * Holds the bound mod for a list-item binding; subclasses set it through setMod.
 */
package app.mods.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.soldavik.minecraft.mods.models.Mod;

/**
 * Base of the item_skin_favorite binding: holds the bound mod, observed in slot 0.
 */
public abstract class ModBindingBase extends ViewDataBinding {
    public Mod mMod;

    public ModBindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setMod(Mod mod);

    /** Observes the new mod in slot 0 in place of the old one. */
    protected void unregisterOld(Mod mod) {
        // Moves slot 0's listener to this Mod, a BaseObservable, so its notifications, such as
        // those for progress, reach the binding.
        updateRegistration(0, mod);
    }
}
