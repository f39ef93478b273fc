/*
 * Binds the settings screen: a root layout with three text rows whose clicks reach the view model.
 * Each row gets its own ClickListener with source id 1, 2 or 3, and _onClick maps those ids to
 * share, rate and privacyOptions on the current view model. The listeners are attached in f() only
 * when bit 0x2 is set, which the constructor's q() does. setViewModel sets only bit 0x1, so
 * swapping the view model never reattaches them. Clicks read mViewModel at the moment they happen.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.mods.callback.ClickListener;
import b0.k_2;
import settings.SettingsViewModel;

/**
 * Binding of fragment_settings: the share, rate and privacy-options rows call the view model.
 * Bit 0x1 marks setViewModel and bit 0x2 a full invalidation.
 */
public final class SettingsBinding extends k_2 implements ClickListener.ClickHandler {

    /**
     * -1 sets every bit, so n() reports pending work until the first f(). q() replaces it with 2.
     */
    public long mDirtyFlags = -1;

    public SettingsViewModel mViewModel;

    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;
    public final ClickListener mCallback3;

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Four bound views are taken: index 0 is the root layout and 1 to 3 are the rows, matching
        // the casts below.
        final Object[] bindings = v(bindingComponent, root, 4, null, null);
        mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        D(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        q();
    }

    @Override
    public final void f() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 matters here. A run caused by setViewModel alone changes no view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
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
            mDirtyFlags = 2;
        }
        z();
    }

    @Override
    public final boolean w(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 8 is the view model. setViewModel passes the same 8 to e().
        if (8 == variableId) {
            setViewModel((SettingsViewModel) variable);
            return true;
        }
        return false;
    }

    public final void setViewModel(SettingsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        e(8);
        z();
    }

    @Override
    public final void _onClick(int sourceId) {
        SettingsViewModel viewModel = mViewModel;
        // A click before a view model is set is ignored.
        if (viewModel == null) {
            return;
        }
        // Ids 1, 2 and 3 are the callbacks set on mboundView1, mboundView2 and mboundView3. Any
        // other id does nothing.
        switch(sourceId) {
            case 1:
                viewModel.share();
                break;
            case 2:
                viewModel.rate();
                break;
            case 3:
                viewModel.privacyOptions();
                break;
        }
    }
}
