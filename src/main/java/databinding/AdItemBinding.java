/*
 * Binds a Mod to a row of two text views. setItem stores the mod and sets dirty bit 0x1, q() sets
 * bit 0x2, and f() clears the flags and copies the current item's name and description into the
 * views, whichever bit was set. mDirtyFlags is read and written only inside synchronized (this)
 * blocks, so setters, n() and f() always see a consistent value.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.soldavik.minecraft.mods.models.Mod;

/** Binding of item_ad: a text row with the name and description of a mod. */
public final class AdItemBinding extends b0.k_2 {
    /**
     * Starts as -1, every bit set, so n() reports pending work even before the first f(). The
     * constructor's q() then replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    public Mod item;
    public final TextView description;
    public final TextView name;

    public AdItemBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 3 views. The private constructor reads them as the root at 0, name
        // at 1 and description at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private AdItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(0, root, bindingComponent);
        ((View) bindings[0]).setTag(null);
        name = (TextView) bindings[1];
        description = (TextView) bindings[2];
        description.setTag(null);
        name.setTag(null);
        setRootTag(root);
        // Must come after the view fields are assigned, because it sets bit 0x2 and requests a
        // rebind whose f() reads name and description.
        q();
    }

    public void setItem(Mod item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1, the item, belongs to this layout. Returning false tells the caller
        // the variable was not taken.
        if (variableId != 1) return false;
        setItem((Mod) variable);
        return true;
    }

    @Override
    public void f() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        Mod item = this.item;
        // With no item, both views get null text instead of keeping a previous row's values.
        name.setText(item != null ? item.name : null);
        description.setText(item != null ? item.description : null);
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

    @Override
    public boolean w(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
