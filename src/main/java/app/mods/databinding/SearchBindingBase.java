/*
 * Shared fields and variable dispatch for the search screen's binding; subclasses decide how
 * setViewModel binds.
 */
package app.mods.databinding;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import search.SearchViewModel;

/**
 * Base of the fragment_search binding: the result list, the search field and the view model.
 */
public abstract class SearchBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SearchView searchView;
    protected SearchViewModel viewModel;

    public SearchBindingBase(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, SearchView searchView) {
        // Reserves five observed slots for the subclass.
        super(bindingComponent, root, 5);
        this.recyclerView = recyclerView;
        this.searchView = searchView;
    }

    /**
     * Null until a subclass's setViewModel assigns the field.
     */
    public SearchViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(SearchViewModel viewModel);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 8 is accepted; a value that is not a SearchViewModel throws
        // ClassCastException at the cast.
        if (variableId != 8) {
            return false;
        }
        setViewModel((SearchViewModel) variable);
        return true;
    }
}
