package app.mods.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import list.RecyclerViewModel;

/**
 * Holds the list's RecyclerView, fixed at construction. Subclasses store the view model in
 * setViewModel.
 */
public abstract class RecyclerListBinding extends b0.k_2 {
    public RecyclerViewModel viewModel;

    public final RecyclerView recyclerView;

    public RecyclerListBinding(Object bindingComponent, View root, RecyclerView recyclerView
    ) {
        super(3, root, bindingComponent);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(RecyclerViewModel viewModel);
}
