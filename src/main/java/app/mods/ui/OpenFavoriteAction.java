package app.mods.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.mods.events.Event;
import app.mods.logging.EventLogger;

public final class OpenFavoriteAction extends Lambda implements Function0 {
    public final ModsViewModel viewModel;

    public OpenFavoriteAction(ModsViewModel modsViewModel) {
        super(0);
        this.viewModel = modsViewModel;
    }

    @Override // Function0
    public final Object invoke() {
        ModsViewModel modsViewModel = this.viewModel;
        // The event is logged under the current type, then openFavorite.postValue gets TRUE; the
        // value carries no other data.
        EventLogger.log(modsViewModel.type.get(), Event.OPEN_FAVORITE.getCode());
        modsViewModel.openFavorite.postValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
