/*
 * Base binding with a RecyclerView and a FavouriteViewModel field. It extends androidx
 * ViewDataBinding directly, passing 3 as the local field count, and leaves setViewModel to
 * subclasses.
 */
package app.mods.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.soldavik.minecraft.mods.ui.favorite.FavouriteViewModel;

public abstract class RecyclerListBinding extends androidx.databinding.ViewDataBinding {
    public FavouriteViewModel mviewModel;

    public final RecyclerView recyclerView;

    public RecyclerListBinding(Object bindingComponent, View root, RecyclerView recyclerView
    ) {
        super(bindingComponent, root, 3);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(FavouriteViewModel viewModel);
}
