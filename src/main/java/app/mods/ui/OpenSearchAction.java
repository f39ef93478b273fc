/*
 * A zero-argument function bound to one ModsViewModel. Each invoke logs an event and posts to
 * openSearch, then returns Unit.INSTANCE as Kotlin's empty result.
 */
package app.mods.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.mods.events.Event;
import app.mods.logging.EventLogger;

public final class OpenSearchAction extends Lambda implements Function0 {
    public final ModsViewModel viewModel;

    public OpenSearchAction(ModsViewModel modsViewModel) {
        // Arity 0 matches Function0.
        super(0);
        this.viewModel = modsViewModel;
    }

    @Override // Function0
    public final Object invoke() {
        ModsViewModel modsViewModel = this.viewModel;
        // Same order as OpenFavoriteAction: log under the current type, then call
        // openSearch.postValue with TRUE.
        EventLogger.log(modsViewModel.type.get(), Event.OPEN_SEARCH.getCode());
        modsViewModel.openSearch.postValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
