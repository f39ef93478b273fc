// Shim: b0.k_2 is androidx.databinding.ViewDataBinding with scrambled members; f/n/q/w are what
// executeBindings/hasPendingBindings/invalidateAll/onFieldChange call, x is the root view.
package b0;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

public abstract class k_2 extends ViewDataBinding {
    public final View x;

    public k_2(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
        x = root;
    }

    public abstract void f();

    public abstract boolean n();

    public abstract void q();

    public abstract boolean w(int localFieldId, int fieldId, Object object);

    @Override
    protected void executeBindings() {
        f();
    }

    @Override
    public boolean hasPendingBindings() {
        return n();
    }

    @Override
    public void invalidateAll() {
        q();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return w(localFieldId, fieldId, object);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Always false here; in androidx.databinding this method is abstract, and generated
        // bindings return true for their own variables.
        return false;
    }

    public void D(View view) {
        setRootTag(view);
    }

    public void e(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    public void z() {
        requestRebind();
    }

    public boolean E(int localFieldId, LiveData<?> liveData) {
        return updateLiveDataRegistration(localFieldId, liveData);
    }

    public boolean F(Observable observable) {
        // Always registers at local field 0, whereas updateRegistration takes that id from its
        // caller.
        return updateRegistration(0, observable);
    }

    public void i() {
        executePendingBindings();
    }

    public void C(LifecycleOwner owner) {
        setLifecycleOwner(owner);
    }

    public static Object[] v(Object bindingComponent, View root, int numBindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        return mapBindings((DataBindingComponent) bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    public static boolean B(Boolean value) {
        return safeUnbox(value);
    }
}
