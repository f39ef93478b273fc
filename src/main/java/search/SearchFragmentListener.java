package search;

import com.soldavik.minecraft.mods.ui.search.SearchFragment;

/**
 * Implementers receive the SearchFragment instance through onSearchFragment.
 */
public interface SearchFragmentListener {
    void onSearchFragment(SearchFragment fragment);
}
