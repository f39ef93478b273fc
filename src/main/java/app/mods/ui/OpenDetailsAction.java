package app.mods.ui;

import com.soldavik.minecraft.mods.models.Mod;

import app.mods.events.Event;
import app.mods.logging.EventLogger;

public final class OpenDetailsAction extends r6.k_2 implements q6.a_2 {
    public final ModsViewModel viewModel;
    public final Mod mod;

    public OpenDetailsAction(ModsViewModel modsViewModel, Mod mod) {
        super(0);
        this.viewModel = modsViewModel;
        this.mod = mod;
    }

    @Override // q6.a_2
    public final Object b() {
        ModsViewModel modsViewModel = this.viewModel;
        // The event is logged under the view model's current type before openDetails.i is called
        // with the mod.
        EventLogger.log(modsViewModel.type.get(), Event.OPEN_DETAILS.getCode());
        modsViewModel.openDetails.i(this.mod);
        return f6.m_2.a;
    }
}
