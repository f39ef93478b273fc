/*
 * One method, taking the SearchFragment instance to inject.
 */
package search;

import com.soldavik.minecraft.mods.ui.search.SearchFragment;

/**
 * Injector of SearchFragment, called when the fragment attaches.
 */
public interface SearchFragmentInjector {
    void injectSearchFragment(SearchFragment fragment);
}
