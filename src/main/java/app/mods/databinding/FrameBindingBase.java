/*
 * Abstract binding with no observed local fields that keeps the FrameLayout passed in by its
 * caller as a public final field.
 */
package app.mods.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBindingBase extends ViewDataBinding {
    public final FrameLayout frameLayout;

    public FrameBindingBase(Object bindingComponent, View root, FrameLayout frameLayout) {
        super(bindingComponent, root, 0);
        this.frameLayout = frameLayout;
    }
}
