/*
 * Binds the mods view model to a button bar, a progress bar and the recycler list. The dirty bits
 * are 0x1 from setViewModel and 0x10 from q, and w marks slot n with 0x2 shifted left by n. f
 * clears the bits under a lock and then refreshes every view regardless of which bits were set; it
 * attaches click listeners only when 0x10 was pending. Clicks return through _onClick with ids 1
 * to 4.
 */
package app.mods.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.soldavik.minecraft.mods.models.Mod;
import com.soldavik.minecraft.mods.models.Sort;

import java.util.List;

import app.mods.callback.ClickListener;
import app.mods.ui.ModsAdapter;
import app.mods.ui.ModsViewModel;

/**
 * Binding of fragment_mods: a bar with filter, sort, favourites and search buttons over a progress
 * bar and the list of mods. Observed: 0 mods, 1 isLoading, 2 sort.
 */
public final class FilterBarBinding extends RecyclerSectionBinding implements ClickListener.ClickHandler {
    public long mDirtyFlags = -1L;
    public final Button filterButton;
    public final Button sortButton;
    public final Button favoriteButton;
    public final Button searchButton;
    public final ProgressBar progressBar;

    public FilterBarBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings runs before the super call so that the recycler view at index 6 can be
        // passed up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private FilterBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        filterButton = (Button) bindings[1];
        sortButton = (Button) bindings[2];
        favoriteButton = (Button) bindings[3];
        searchButton = (Button) bindings[4];
        progressBar = (ProgressBar) bindings[5];
        // Clears the tags on all six child views, including the recycler view at index 6.
        for (int i = 1; i < 7; i++) ((View) bindings[i]).setTag(null);
        setRootTag(root);
        // q replaces the initial -1 with 0x10, so the first pass attaches the listeners.
        q();
    }

    @Override
    public void setViewModel(ModsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 8) return false;
        setViewModel((ModsViewModel) variable);
        return true;
    }

    @Override
    public void _onClick(int sourceId) {
        ModsViewModel viewModel = this.viewModel;
        // Clicks that arrive before setViewModel do nothing.
        if (viewModel == null) return;
        switch (sourceId) {
            case 1: viewModel.openFilter.setValue(Boolean.TRUE); break;
            case 2: viewModel.nextSort(); break;
            case 3: viewModel.onFavoriteClick(); break;
            case 4: viewModel.onSearchClick(); break;
        }
    }

    @Override
    public void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModsViewModel viewModel = this.viewModel;
        List<Mod> mods = null;
        Boolean loading = null;
        Sort sort = null;
        if (viewModel != null) {
            // Registering again on every pass keeps the slots on the current view model's LiveData
            // objects.
            updateLiveDataRegistration(0, viewModel.mods);
            updateLiveDataRegistration(1, viewModel.isLoading);
            updateLiveDataRegistration(2, viewModel.sort);
            mods = viewModel.mods.getValue();
            loading = viewModel.isLoading.getValue();
            sort = viewModel.sort.getValue();
            // The adapter is made once, with the first view model's onItemClick; later view models
            // keep that adapter.
            if (recyclerView.getAdapter() == null) {
                recyclerView.setAdapter(new ModsAdapter(viewModel.onItemClick));
            }
            ((ModsAdapter) recyclerView.getAdapter()).submitList(mods);
        }
        // A null or false isLoading both hide the bar.
        progressBar.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE);
        if (sort != null) sortButton.setText(sort.getTitle());
        // Only q sets 0x10, so listeners are attached on the first pass and after any later q
        // call.
        if ((dirtyFlags & 0x10L) != 0) {
            filterButton.setOnClickListener(new ClickListener(this, 1));
            sortButton.setOnClickListener(new ClickListener(this, 2));
            favoriteButton.setOnClickListener(new ClickListener(this, 3));
            searchButton.setOnClickListener(new ClickListener(this, 4));
        }
    }

    @Override
    public boolean n() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void q() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean w(int localFieldId, int fieldId, Object object) {
        synchronized (this) {
            // Slot n sets 0x2 shifted left by n: slot 0 gives 0x2, and slot 2 (sort) gives 0x8.
            mDirtyFlags |= 0x2L << localFieldId;
        }
        // Returns true whatever the slot.
        return true;
    }
}
