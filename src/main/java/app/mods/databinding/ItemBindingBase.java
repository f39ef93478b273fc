/*
 * Abstract binding base holding a ModViewModel, which setVariable hands to the subclass setData
 * when the variable id is 8.
 */
package app.mods.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import viewmodel.ModViewModel;

public abstract class ItemBindingBase extends ViewDataBinding {

    public ModViewModel mData;

    public ItemBindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setData(ModViewModel mData);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false, so the caller can tell that the variable was not consumed.
        if (variableId != 8) {
            return false;
        }
        setData((ModViewModel) variable);
        return true;
    }
}
