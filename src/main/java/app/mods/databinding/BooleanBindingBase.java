/*
 * Abstract binding base holding a nullable Boolean flag, which setVariable hands to the subclass
 * setFlag when the variable id is 5.
 */
package app.mods.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BooleanBindingBase extends ViewDataBinding {

    public Boolean mFlag;

    public BooleanBindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setFlag(Boolean flag);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false; a non-Boolean value under id 5 throws ClassCastException at the
        // cast.
        if (variableId != 5) {
            return false;
        }
        setFlag((Boolean) variable);
        return true;
    }
}
