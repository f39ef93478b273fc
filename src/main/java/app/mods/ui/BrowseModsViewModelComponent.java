/*
 * Turns a Type into a BrowseModsViewModel; BrowseModsViewModelFactory calls it.
 */
package app.mods.ui;

import com.soldavik.minecraft.mods.models.Type;

public interface BrowseModsViewModelComponent {
    BrowseModsViewModel create(Type type);
}
