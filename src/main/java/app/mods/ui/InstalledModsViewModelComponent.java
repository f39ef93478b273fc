/*
 * Turns a Type into an InstalledModsViewModel; InstalledModsViewModelFactory calls it.
 */
package app.mods.ui;

import com.soldavik.minecraft.mods.models.Type;

public interface InstalledModsViewModelComponent {
    InstalledModsViewModel create(Type type);
}
