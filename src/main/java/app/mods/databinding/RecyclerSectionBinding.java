/*
 * Base binding with a RecyclerView and a ModsViewModel field; 5 fills the same first b0.k_2
 * constructor argument that the other bases pass as localFieldCount.
 */
package app.mods.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.mods.ui.ModsViewModel;

public abstract class RecyclerSectionBinding extends b0.k_2 {
    public ModsViewModel viewModel;

    public final RecyclerView recyclerView;

    public RecyclerSectionBinding(Object bindingComponent, View root, RecyclerView recyclerView
    ) {
        super(5, root, bindingComponent);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(ModsViewModel viewModel);
}
