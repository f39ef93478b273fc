/*
 * Lets implementers supply only onSearchFragment, because injectSearchFragment is routed to it by
 * default.
 */
package search;

import com.soldavik.minecraft.mods.ui.search.SearchFragment;

public interface SearchFragmentListener extends SearchFragmentInjector {
    void onSearchFragment(SearchFragment fragment);

    @Override
    default void injectSearchFragment(SearchFragment fragment) {
        onSearchFragment(fragment);
    }
}
