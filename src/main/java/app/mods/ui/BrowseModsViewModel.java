/*
 * A view model with no members of its own: its context, repository and Type all go straight to
 * ModsViewModel.
 */
package app.mods.ui;

import android.content.Context;

import com.soldavik.minecraft.mods.models.Type;

import app.mods.data.ModRepository;

public final class BrowseModsViewModel extends ModsViewModel {
    public BrowseModsViewModel(Context context, ModRepository modRepository, Type type) {
        super(context, modRepository, type);
    }
}
