/*
 * Turns a Type into a SearchModsViewModel; SearchModsViewModelFactory calls it.
 */
package app.mods.ui;

import com.soldavik.minecraft.mods.models.Type;

public interface SearchModsViewModelComponent {
    SearchModsViewModel create(Type type);
}
