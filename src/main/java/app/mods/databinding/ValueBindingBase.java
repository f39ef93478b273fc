package app.mods.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.soldavik.minecraft.mods.ui.main.mods.filter.ValueModel;

/**
 * Base for bindings fed a ValueModel through setValue. mvalue keeps the last one set.
 */
public abstract class ValueBindingBase extends ViewDataBinding {

    public ValueModel mvalue;

    public ValueBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setValue(ValueModel value);
}
