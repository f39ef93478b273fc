package search;

import com.soldavik.minecraft.mods.ui.search.SearchFragment;

/**
 * Injector of SearchFragment: injecting hands the fragment to onSearchFragment.
 */
public interface SearchFragmentInjector extends SearchFragmentListener {
    default void injectSearchFragment(SearchFragment fragment) {
        onSearchFragment(fragment);
    }
}
