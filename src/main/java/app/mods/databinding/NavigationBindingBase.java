package app.mods.databinding;

import android.view.View;

/**
 * Adds no fields. Passes localFieldCount, root and bindingComponent through unchanged.
 */
public abstract class NavigationBindingBase extends b0.k_2 {

    public NavigationBindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

}
