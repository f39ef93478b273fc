/*
 * Binding for a layout with no bound expressions: it accepts no variables and ignores field
 * changes, and executeBindings only clears the dirty bits.
 */
package app.mods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.soldavik.minecraft.mods.R;

public final class FrameLayoutBinding extends FrameBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.nav_host, 1);
    }

    /**
     * The constructor does not call invalidateAll, so mDirtyFlags starts at 0 and
     * hasPendingBindings reports false until invalidateAll sets it to 2.
     */
    public FrameLayoutBinding(Object bindingComponent, View root, FrameLayout container) {
        super(bindingComponent, root, container);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
    public final boolean setVariable(int variableId, Object variable) {
        // Always false, since this layout has no variables to set.
        return false;
    }
}
