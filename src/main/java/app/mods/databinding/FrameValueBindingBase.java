package app.mods.databinding;

import android.view.View;
import android.widget.FrameLayout;

import binding.ViewDataBinding;
import holders.ValueModelHolder;

/**
 * Base for bindings fed a ValueModelHolder. It reserves six observed fields and takes the
 * container from the caller.
 */
public abstract class FrameValueBindingBase extends ViewDataBinding {
    public ValueModelHolder mHolder;
    public final FrameLayout container;

    public FrameValueBindingBase(Object bindingComponent, View root, FrameLayout container) {
        super(6, root, bindingComponent);
        this.container = container;
    }

    public abstract void setHolder(ValueModelHolder holder);
}
