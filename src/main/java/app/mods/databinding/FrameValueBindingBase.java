package app.mods.databinding;

import android.view.View;
import android.widget.FrameLayout;

import detail.DetailViewModel;

/**
 * Base for bindings fed a DetailViewModel. It reserves six observed fields and takes the
 * container from the caller.
 */
public abstract class FrameValueBindingBase extends b0.k_2 {
    public DetailViewModel viewModel;
    public final FrameLayout container;

    public FrameValueBindingBase(Object bindingComponent, View root, FrameLayout container) {
        super(6, root, bindingComponent);
        this.container = container;
    }

    public abstract void setViewModel(DetailViewModel viewModel);
}
