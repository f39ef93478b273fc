/*
 * Binds a FilterValue to a single check box. The label is the filter's name and the checked state
 * is the value's boolean. setValue registers the value as observed field 0, so w() marks the row
 * dirty whenever the value notifies. A click goes through mCallback1 to _onClick, which toggles
 * the value and lets that notification redraw the box. The click listener is attached only when
 * bit 0x2 is set, which the constructor's q() does.
 */
package databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;

import app.mods.callback.ClickListener;
import com.soldavik.minecraft.mods.models.FilterValue;

/** Binding of item_filter_value: a check box showing a category and toggling its FilterValue. */
public final class FilterValueItemBinding extends b0.k_2 implements ClickListener.ClickHandler {
    public long mDirtyFlags = -1L;
    public FilterValue value;
    public final CheckBox checkBox;
    /**
     * Created with source id 1. _onClick ignores the id because this binding has one clickable
     * view.
     */
    public final ClickListener mCallback1 = new ClickListener(this, 1);

    public FilterValueItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FilterValueItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(1, root, bindingComponent);
        checkBox = (CheckBox) bindings[0];
        checkBox.setTag(null);
        setRootTag(root);
        q();
    }

    public void setValue(FilterValue value) {
        // Registers the new value as local field 0, the field that w() answers for, before it
        // becomes the bound value.
        updateRegistration(0, value);
        this.value = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 8) return false;
        setValue((FilterValue) variable);
        return true;
    }

    @Override
    public void _onClick(int sourceId) {
        // A click before any value is set does nothing.
        if (value != null) value.toggle();
    }

    @Override
    public void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterValue value = this.value;
        checkBox.setText(value != null ? value.filter.name : null);
        // A null value leaves the box unchecked and its text cleared.
        checkBox.setChecked(value != null && value.value);
        // The listener is attached only on a full invalidation, not on every value change.
        // mCallback1 reads this.value at click time, so it never needs re-setting.
        if ((dirtyFlags & 0x2L) != 0) {
            checkBox.setOnClickListener(mCallback1);
        }
    }

    @Override
    public boolean n() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void q() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // The value notifies on toggle; any change of it rebinds the row.
    @Override
    public boolean w(int localFieldId, int fieldId, Object object) {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
}
