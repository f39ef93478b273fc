package app.mods.ui;

import app.mods.events.Event;
import app.mods.logging.EventLogger;

public final class OpenSearchAction extends r6.k_2 implements q6.a_2 {
    public final ModsViewModel viewModel;

    public OpenSearchAction(ModsViewModel modsViewModel) {
        super(0);
        this.viewModel = modsViewModel;
    }

    @Override // q6.a_2
    public final Object b() {
        ModsViewModel modsViewModel = this.viewModel;
        // Same order as OpenFavoriteAction: log under the current type, then call openSearch.i
        // with TRUE.
        EventLogger.log(modsViewModel.type.get(), Event.OPEN_SEARCH.getCode());
        modsViewModel.openSearch.i(Boolean.TRUE);
        return f6.m_2.a;
    }
}
