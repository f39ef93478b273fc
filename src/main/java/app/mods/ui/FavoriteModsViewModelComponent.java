/*
 * Turns a Type into a FavoriteModsViewModel; FavoriteModsViewModelFactory calls it.
 */
package app.mods.ui;

import com.soldavik.minecraft.mods.models.Type;

public interface FavoriteModsViewModelComponent {
    FavoriteModsViewModel create(Type type);
}
