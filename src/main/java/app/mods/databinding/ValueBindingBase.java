package app.mods.databinding;

import android.view.View;

import binding.ViewDataBinding;
import values.ValueModel;

/**
 * Base for bindings fed a ValueModel through setValue. mValue keeps the last one set.
 */
public abstract class ValueBindingBase extends ViewDataBinding {

    public ValueModel mValue;

    public ValueBindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    public abstract void setValue(ValueModel value);
}
