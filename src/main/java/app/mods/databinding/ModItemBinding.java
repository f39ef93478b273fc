/*
 * Binds one Mod to a list row: its image URL goes to the ImageView, its formatted downloads to the
 * first TextView and its formatted size to the second. setMod, and a whole-object change on local
 * field 0, set bit 0x1. invalidateAll sets bit 0x2. executeBindings refreshes all three views
 * whenever either bit was pending.
 */
package app.mods.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import com.soldavik.minecraft.mods.models.Mod;
import adapters.ImageBinder;

@SuppressWarnings("all")
public final class ModItemBinding extends ModBindingBase {

    public long mDirtyFlags = -1;

    public final FrameLayout mboundView0;
    public final ImageView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;

    public ModItemBinding(final DataBindingComponent bindingComponent, View root) {
        super(1, root, bindingComponent);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, null);
        mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first executeBindings fills the views even before a Mod is
        // assigned; in that case they receive null values.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Mod value = mMod;
        String modelDefaultText = null;
        String modelImageModelImageUrl = null;
        String modelSizeText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no Mod the three values stay null and are still pushed to the views, so the
                // views are reset rather than keeping the previous Mod's data.
                if (value != null) {
                    modelImageModelImageUrl = value.getImageUrl();
                    modelSizeText = Mod.format(value.size);
                    modelDefaultText = Mod.format(value.downloads);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBinder.loadImage(this.mboundView1, modelImageModelImageUrl, ImageBinder.ScaleType.CENTER_INSIDE);
            TextViewBindingAdapter.setText(this.mboundView2, modelDefaultText);
            TextViewBindingAdapter.setText(this.mboundView3, modelSizeText);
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
        // Only local field 0 is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMod((Mod) object, fieldId);
        }
        return false;
    }

    // Field id 0 means every property of the observed object changed
    private boolean onChangeMod(Mod mod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId != 3) return false;
        // A value that is not a Mod under id 3 throws ClassCastException at the cast.
        setMod((Mod) variable);
        return true;
    }

    @Override
    public final void setMod(Mod viewModel) {
        unregisterOld(viewModel);

        this.mMod = viewModel;
        synchronized(this) {
            // Bit 0x1 alone is enough for executeBindings, which tests the combined mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies id 3, the same id that setVariable accepts.
        notifyPropertyChanged(3);
        requestRebind();
    }
}
