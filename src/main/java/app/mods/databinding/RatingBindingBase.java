/*
 * Abstract binding base holding a RatingViewModel; subclasses implement setViewModel to store the
 * model and mark the binding for rebinding.
 */
package app.mods.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import rating.RatingViewModel;

public abstract class RatingBindingBase extends ViewDataBinding {

    public RatingViewModel mViewModel;

    public RatingBindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(RatingViewModel viewModel);
}
