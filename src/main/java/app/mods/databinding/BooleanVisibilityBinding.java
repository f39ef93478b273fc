/*
 * Shows or hides a single LinearLayout root according to the Boolean flag. setFlag and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, and applies the visibility only when bit 0x1 (flag set) or bit
 * 0x2 (full invalidation) was pending.
 */
package app.mods.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public final class BooleanVisibilityBinding extends BooleanBindingBase {

    public long mDirtyFlags = -1;

    public final LinearLayout mboundView0;

    public BooleanVisibilityBinding(final DataBindingComponent bindingComponent, View root) {
        super(0, root, bindingComponent);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bits to 2, so the first executeBindings applies the visibility even if
        // setFlag is never called.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setFlag that arrives during a bind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean value = mFlag;
        int flagVisibility = 0;
        boolean flagUnboxed = false;

        // safeUnbox turns a null flag into false, so a null flag hides the layout (GONE) rather
        // than failing.
        if ((dirtyFlags & 0x3L) != 0) {

            // read flag.unboxed (auto boxed expression)
            flagUnboxed = safeUnbox(value);
            if((dirtyFlags & 0x3L) != 0) {
                if(flagUnboxed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // shown only while the flag is true
            flagVisibility = flagUnboxed ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setVisibility(flagVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setFlag(Boolean flag) {
        this.mFlag = flag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
}
