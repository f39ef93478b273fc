package app.mods.databinding;

import android.view.View;

import binding.ViewDataBinding;
import viewmodel.ModViewModel;

/**
 * Base for bindings fed a ModViewModel through setData. mData keeps the last one set.
 */
public abstract class ItemBindingBase extends ViewDataBinding {

    public ModViewModel mData;

    public ItemBindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    public abstract void setData(ModViewModel mData);
}
