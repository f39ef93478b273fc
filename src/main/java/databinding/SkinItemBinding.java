/*
 * Binds a Mod shown as a skin to a row of an image and a name. setItem stores the item and sets
 * bit 0x1, and q() sets bit 0x2. f() clears the flags and refreshes both views from the current
 * item, loading the image through ImageBinder with CENTER_INSIDE scaling. No field of the item is
 * observed and w() returns false, so a change inside the same Mod shows only after a new setItem
 * or invalidation.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import adapters.ImageBinder;

import com.soldavik.minecraft.mods.models.Mod;

/** Binding of item_skin: image and name of a skin. */
public final class SkinItemBinding extends b0.k_2 {
    public long mDirtyFlags = -1L;
    public Mod item;
    public final ImageView image;
    public final TextView name;

    public SkinItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three views: the root at 0, the image at 1 and the name at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private SkinItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(0, root, bindingComponent);
        ((View) bindings[0]).setTag(null);
        image = (ImageView) bindings[1];
        name = (TextView) bindings[2];
        image.setTag(null);
        name.setTag(null);
        setRootTag(root);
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
        // Only variable id 1, the item, is accepted.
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
        // A null item gives ImageBinder a null url and clears the name.
        ImageBinder.loadImage(image, item != null ? item.getImageUrl() : null, ImageBinder.ScaleType.CENTER_INSIDE);
        name.setText(item != null ? item.name : null);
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
