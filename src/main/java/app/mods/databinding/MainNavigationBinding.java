/*
 * Binds a layout whose LinearLayout root contains a fragment container and a bottom navigation
 * bar, read from the bindings array at indexes 1 and 2 through sViewsWithIds. It declares no
 * variables and watches no fields: setVariable and w() always return false. f() only clears the
 * dirty bits that q() sets during construction, after which n() reports no pending work.
 */
package app.mods.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.soldavik.minecraft.mods.R;

public final class MainNavigationBinding extends NavigationBindingBase {

    /**
     * Maps each layout id to the index of the bindings array that the constructor reads that view
     * from.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.nav_host_fragment, 1);
        sViewsWithIds.put(R.id.nav_view, 2);
    }

    public long mDirtyFlags = -1L;

    public MainNavigationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, b0.k_2.v(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MainNavigationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(0, root, bindingComponent);
        final FragmentContainerView navHostFragment = (FragmentContainerView) bindings[1];
        final BottomNavigationView navigationBar = (BottomNavigationView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        D(root);
        q();
    }

    @Override
    public final void f() {
        synchronized(this) {
            // Nothing is bound from data, so clearing the bits is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean n() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void q() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        z();
    }

    @Override
    public final boolean w(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
