/*
 * Binds the onboarding view model to its step text, two buttons and an age list. executeBindings
 * takes and clears the dirty flags under a lock, re-reads the step text whenever any flag is set,
 * and wires listeners only on a full invalidation. The stepText LiveData is observed in slot 0, so
 * its changes come back through onFieldChange, and clicks return through _onClick with source ids
 * 1 and 2.
 */
package app.mods.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.mods.callback.ClickListener;
import onboarding.OnboardingViewModel;

/**
 * Binding of fragment_onboarding: the step text, the "next" and "permissions" buttons and the age
 * picker shown on the last step. Bit 0x1
 * marks viewModel.stepText, 0x2 setViewModel and 0x4 a full invalidation.
 */
public class AgeRatingBinding extends ViewDataBinding implements ClickListener.ClickHandler {

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x4 before any binding
     * pass runs.
     */
    public long mDirtyFlags = -1;

    public OnboardingViewModel mViewModel;

    public final TextView stepText;

    public final Button nextButton;

    public final Button permissionsButton;

    public final LinearLayout agePicker;

    public final ListView ageList;

    private final View.OnClickListener mCallback1;

    private final View.OnClickListener mCallback2;

    public AgeRatingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Six tagged views: index 0 is the root and index 5 is the age list.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        stepText = (TextView) bindings[1];
        stepText.setTag(null);
        nextButton = (Button) bindings[2];
        nextButton.setTag(null);
        permissionsButton = (Button) bindings[3];
        permissionsButton.setTag(null);
        agePicker = (LinearLayout) bindings[4];
        agePicker.setTag(null);
        ageList = (ListView) bindings[5];
        ageList.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing in one step means a change flagged during the pass triggers another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnboardingViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<String> text = viewModel != null ? viewModel.getStepText() : null;
            // Points slot 0 at the current LiveData; a null view model drops the old observation.
            updateLiveDataRegistration(0, text);
            TextViewBindingAdapter.setText(stepText, text != null ? text.getValue() : null);
            // The text changes with each step, so this also shows the age picker on the last one.
            agePicker.setVisibility(viewModel != null && viewModel.isLastStep() ? View.VISIBLE : View.GONE);
        }
        // Listeners are set only on the full invalidation, because they read mViewModel at click
        // time.
        if ((dirtyFlags & 0x4L) != 0) {
            nextButton.setOnClickListener(mCallback1);
            permissionsButton.setOnClickListener(mCallback2);
            ageList.setOnItemClickListener((parent, view, position, id) -> {
                // Reads the field at click time, so it follows later setViewModel calls; position
                // is the tapped row.
                if (mViewModel != null) mViewModel.onAgeClick(position);
            });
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
            // Assigns rather than ORs, so pending flags are discarded; 0x4 alone still passes the
            // 0x7 test in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                // A change to the observed step text marks 0x1, and returning true makes the
                // binding schedule a rebind.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 8 is accepted, cast to OnboardingViewModel; any other id returns false.
        if (8 == variableId) {
            setViewModel((OnboardingViewModel) variable);
            return true;
        }
        return false;
    }

    public final OnboardingViewModel getViewModel() {
        return mViewModel;
    }

    public final void setViewModel(OnboardingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void _onClick(int sourceId) {
        OnboardingViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        if (sourceId == 1) {
            viewModel.onNextClick();
        } else {
            // Reached for every source id other than 1.
            viewModel.onPermissionsClick();
        }
    }
}
