/*
 * Base that keeps the PresenterViewModel field for subclasses; ImageActionBinding stores it in
 * setViewModel and reads it in _onClick.
 */
package app.mods.databinding;

import android.view.View;

import presenter.PresenterViewModel;

public abstract class PresenterBinding extends b0.k_2 {
    public PresenterViewModel viewModel;

    public abstract void setViewModel(PresenterViewModel viewModel);

    public PresenterBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
