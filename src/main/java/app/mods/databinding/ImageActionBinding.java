/*
 * Binds a layout whose LinearLayout root holds one ImageView, and sends taps on that image to the
 * presenter view model's prevMod(). The constructor stores the view, builds a ClickListener with
 * id 1, then calls q(). q() sets bit 0x2, so the next f() pass attaches the listener. setViewModel
 * and setVariable (id 8 only) store the model and mark bit 0x1. No observable fields are watched,
 * so w() always reports no change.
 */
package app.mods.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.mods.callback.ClickListener;
import presenter.PresenterViewModel;

public final class ImageActionBinding extends PresenterBinding implements ClickListener.ClickHandler {

    /**
     * Starts with every bit set, but the constructor's q() call replaces it with 0x2 before the
     * binding is used; every read and write happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public final ImageView actionImage;

    public final ClickListener mCallback1;

    public ImageActionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, b0.k_2.v(bindingComponent, root, 2, null, null));
    }

    private ImageActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(0, root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        this.actionImage = (ImageView) bindings[1];
        this.actionImage.setTag(null);
        D(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        q();
    }

    @Override
    public final void setViewModel(PresenterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        e(8);
        z();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id other than 8 is refused with false and nothing is stored.
        if (variableId != 8) {
            return false;
        }
        setViewModel((PresenterViewModel) variable);
        return true;
    }

    @Override
    public final void _onClick(int sourceViewId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        PresenterViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no model set, the tap does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.prevMod();
        }
    }

    @Override
    public final void f() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so bits another thread sets
            // after this point are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 from q() attaches the listener. A setViewModel call (bit 0x1) alone changes
        // no view here, because the handler reads the model only when the tap happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionImage.setOnClickListener(mCallback1);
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
}
