/*
 * Supplies a ModsFragment's dependencies from outside the fragment.
 */
package app.mods.ui;

import com.soldavik.minecraft.mods.ui.main.mods.ModsFragment;

public interface ModsFragmentInjector {
    void inject(ModsFragment modsFragment);
}
