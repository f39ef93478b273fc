package search;

import androidx.annotation.NonNull;

import com.soldavik.minecraft.mods.models.Mod;

import f6.Unit;

import r6.k_2;

import util.Utils;

import action.ActionType;

/**
 * Deferred work for opening a mod's details. Nothing happens until b() runs.
 */
public final class OpenDetailsAction extends k_2 implements q6.a_2 {

    @NonNull
    public final SearchViewModel viewModel;

    @NonNull
    public final Mod mod;

    public OpenDetailsAction(@NonNull SearchViewModel viewModel, @NonNull Mod mod) {
        super(0);
        this.viewModel = viewModel;
        this.mod = mod;
    }

    /**
     * Records the OPEN_DETAILS action before publishing the mod, so the record exists before
     * selectedMod listeners react.
     */
    @NonNull
    @Override
    public final Object b() {
        Utils.registerAction(viewModel.contextRef.get(), ActionType.OPEN_DETAILS.getCode());
        viewModel.selectedMod.i(this.mod);
        return Unit.a;
    }
}
