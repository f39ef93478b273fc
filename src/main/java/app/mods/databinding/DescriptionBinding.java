/*
 * Binding for a screen with no dynamic content. It keeps the privacy policy view model but never
 * reads it, so executeBindings only clears the dirty flags. It observes no fields, so
 * onFieldChange always returns false.
 */
package app.mods.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import privacypolicy.PrivacyPolicyViewModel;

/**
 * Binding of fragment_privacy_policy: the policy text is in the layout; the view model is only
 * held. Bit 0x1 marks setViewModel and bit 0x2 a full invalidation.
 */
public final class DescriptionBinding extends ViewDataBinding {

    /**
     * The constructor's invalidateAll overwrites the -1 with 2, so hasPendingBindings starts out
     * true.
     */
    public long mDirtyFlags = -1;

    public PrivacyPolicyViewModel mViewModel;

    public final ScrollView mboundView0;

    public DescriptionBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed slots, which matches onFieldChange ignoring every id.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // No view depends on the flags, so clearing them is the whole binding pass.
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
            // Assigns rather than ORs, so a pending 0x1 from setViewModel is dropped; both lead to
            // the same empty pass.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (8 == variableId) {
            setViewModel((PrivacyPolicyViewModel) variable);
            return true;
        }
        return false;
    }

    public final void setViewModel(PrivacyPolicyViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies id 8 so that observers of this binding's viewModel property hear of the change.
        notifyPropertyChanged(8);
        requestRebind();
    }
}
