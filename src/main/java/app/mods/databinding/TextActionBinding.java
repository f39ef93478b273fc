/*
 * Binds a row holding a label and a button to a ModViewModel: the row shows the text from
 * data.actionText, and a button click calls data.onAction(). Dirty bit 0x1 marks a change of the
 * actionText LiveData, 0x2 a new data object and 0x4 a full invalidation. executeBindings updates
 * text and visibility on any of these bits and attaches the click listener only on 0x4.
 */
package app.mods.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import app.mods.callback.ClickListener;
import viewmodel.ModViewModel;

@SuppressWarnings("all")
public final class TextActionBinding extends ItemBindingBase implements ClickListener.ClickHandler {

    public long mDirtyFlags = -1;

    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final AppCompatButton mboundView2;
    public final ClickListener mCallback4;

    public TextActionBinding(final DataBindingComponent bindingComponent, View root) {
        super(1, root, bindingComponent);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, null);
        mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        mboundView2 = (AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickListener(this, 1);
        // Bit 0x4 makes the first bind attach the button listener as well as set the text.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModViewModel data = mData;
        LiveData<String> actionText = null;
        String dataActionVisible = null;
        boolean actionGetValueIsNullOrE = false;
        int BooleanToIntDataActionVisibleViewGoneViewVisible = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (data != null) {
                    // read data.actionText
                    actionText = data.actionText;
                }
            // Points local field 0 at the current data's actionText, or at nothing when data or
            // its LiveData is null, so value changes arrive through onFieldChange.
            updateLiveDataRegistration(0, actionText);

                if (actionText != null) {
                    // read data.actionText.getValue()
                    dataActionVisible = actionText.getValue();
                }

                // Null and empty strings are treated alike: both "" and a missing value hide the
                // whole row, while "Install" shows it.
                actionGetValueIsNullOrE = TextUtils.isEmpty(dataActionVisible);
            if((dirtyFlags & 0x7L) != 0) {
                if(actionGetValueIsNullOrE) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // hide the row when there is no text
            BooleanToIntDataActionVisibleViewGoneViewVisible = actionGetValueIsNullOrE ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The visibility is set on the root layout, so the label and the button disappear
            // together.
            this.mboundView0.setVisibility(BooleanToIntDataActionVisibleViewGoneViewVisible);
            TextViewBindingAdapter.setText(this.mboundView1, dataActionVisible);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // mCallback4 is final, so the listener only needs attaching when the views are first
            // bound or fully invalidated.
            this.mboundView2.setOnClickListener(this.mCallback4);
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
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the actionText registration, is handled.
        switch (localFieldId) {
            case 0 :
                return onChangeDataAction((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    // Field id 0 means every property of the observed object changed
    private boolean onChangeDataAction(MutableLiveData<String> actionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setData(ModViewModel viewModel) {
        this.mData = viewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read actionText from the new data and move the
            // LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies id 8, the id that ItemBindingBase.setVariable routes to this setter.
        notifyPropertyChanged(8);
        requestRebind();
    }

    // Listener Stub Implementations

    @Override
    public final void _onClick(int sourceId) {
        ModViewModel data = mData;
        // A click with no data assigned does nothing.
        if (data != null) {
            data.onAction();
        }
    }
}
