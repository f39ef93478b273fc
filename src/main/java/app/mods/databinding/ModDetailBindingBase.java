/*
 * Abstract binding base that keeps the root FrameLayout given to its constructor and a public
 * view-model field, and leaves setViewModel to subclasses.
 */
package app.mods.databinding;

import android.view.View;
import android.widget.FrameLayout;

import details.ModDetailViewModel;

public abstract class ModDetailBindingBase extends b0.k_2 {
    public ModDetailViewModel viewModel;
    public final FrameLayout rootLayout;

    public ModDetailBindingBase(Object obj, View view, FrameLayout frameLayout) {
        super(7, view, obj);
        this.rootLayout = frameLayout;
    }

    public abstract void setViewModel(ModDetailViewModel viewModel);
}
