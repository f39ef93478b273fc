/*
 * A deferred step for opening a mod's details. When invoked, it records the OPEN_DETAILS action
 * code through Utils.registerAction with the view model's context, then posts the mod to
 * selectedMod. SearchViewModel creates one for each item click and wraps it in an Action.
 */
package search;

import kotlin.jvm.functions.Function0;
import androidx.annotation.NonNull;

import com.soldavik.minecraft.mods.models.Mod;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import util.Utils;

import action.ActionType;

public final class OpenDetailsAction extends Lambda implements Function0 {

    @NonNull
    public final SearchViewModel viewModel;

    @NonNull
    public final Mod mod;

    public OpenDetailsAction(@NonNull SearchViewModel viewModel, @NonNull Mod mod) {
        super(0);
        this.viewModel = viewModel;
        this.mod = mod;
    }

    @NonNull
    @Override
    public final Object invoke() {
        Utils.registerAction(viewModel.contextRef.get(), ActionType.OPEN_DETAILS.getCode());
        viewModel.selectedMod.postValue(this.mod);
        return Unit.INSTANCE;
    }
}
