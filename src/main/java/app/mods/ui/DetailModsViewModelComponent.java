/*
 * Turns a Type into a DetailModsViewModel; DetailModsViewModelFactory calls it.
 */
package app.mods.ui;

import com.soldavik.minecraft.mods.models.Type;

public interface DetailModsViewModelComponent {
    DetailModsViewModel create(Type type);
}
