package app.mods.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.soldavik.minecraft.mods.models.Mod;

import app.mods.events.Event;
import app.mods.logging.EventLogger;

public final class OpenDetailsAction extends Lambda implements Function0 {
    public final ModsViewModel viewModel;
    public final Mod mod;

    public OpenDetailsAction(ModsViewModel modsViewModel, Mod mod) {
        super(0);
        this.viewModel = modsViewModel;
        this.mod = mod;
    }

    @Override // Function0
    public final Object invoke() {
        ModsViewModel modsViewModel = this.viewModel;
        // The event is logged under the view model's current type before openDetails.postValue is
        // called with the mod.
        EventLogger.log(modsViewModel.type.get(), Event.OPEN_DETAILS.getCode());
        modsViewModel.openDetails.postValue(this.mod);
        return Unit.INSTANCE;
    }
}
