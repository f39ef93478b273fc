package app.mods.ui;

import app.mods.events.Event;
import app.mods.logging.EventLogger;

public final class OpenFavoriteAction extends r6.k_2 implements q6.a_2 {
    public final ModsViewModel viewModel;

    public OpenFavoriteAction(ModsViewModel modsViewModel) {
        super(0);
        this.viewModel = modsViewModel;
    }

    @Override // q6.a_2
    public final Object b() {
        ModsViewModel modsViewModel = this.viewModel;
        // The event is logged under the current type, then openFavorite.i gets TRUE; the value
        // carries no other data.
        EventLogger.log(modsViewModel.type.get(), Event.OPEN_FAVORITE.getCode());
        modsViewModel.openFavorite.i(Boolean.TRUE);
        return f6.m_2.a;
    }
}
