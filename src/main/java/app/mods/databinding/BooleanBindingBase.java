package app.mods.databinding;

import android.view.View;

import binding.ViewDataBinding;

/**
 * Base for bindings driven by a nullable Boolean set through setFlag.
 */
public abstract class BooleanBindingBase extends ViewDataBinding {

    public Boolean mFlag;

    public BooleanBindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    public abstract void setFlag(Boolean flag);
}
