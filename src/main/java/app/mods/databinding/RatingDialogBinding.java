/*
 * Drives a rating dialog with a RatingBar kept in two-way sync with viewModel.rating and two
 * clickable views, one to rate now and one to postpone. Dirty bit 0x1 marks a change of the rating
 * LiveData, 0x2 a new view model and 0x4 a full invalidation. executeBindings refreshes the bar on
 * any of these bits but installs the listeners only on 0x4. Both click paths log an analytics
 * event carrying the current rating and then call viewModel.close().
 */
package app.mods.databinding;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingComponent;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.soldavik.minecraft.mods.utils.PreferenceHelper;
import app.mods.callback.ClickListener;
import rating.RatingViewModel;
import kotlin.Pair;

@SuppressWarnings("all")
public final class RatingDialogBinding extends RatingBindingBase implements ClickListener.ClickHandler {

    public final InverseBindingListener mCallback3;

    public long mDirtyFlags = -1;

    public final FrameLayout mboundView0;
    public final RatingBar mboundView1;
    public final AppCompatButton mboundView2;
    public final TextView mboundView3;
    public final ClickListener mLaterClick1;
    public final ClickListener mRateClick1;

    public RatingDialogBinding(final DataBindingComponent bindingComponent, View root) {
        super(1, root, bindingComponent);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, null);
        mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        mboundView1 = (RatingBar) bindings[1];
        this.mboundView1.setTag(null);
        mboundView2 = (AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mLaterClick1 = new ClickListener(this, 2);
        mRateClick1 = new ClickListener(this, 1);
        // Invoked through the RatingBar listener installed in executeBindings; when there is no
        // view model or no rating LiveData, the user's change is not stored.
        mCallback3 = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Writes the rating bar's value back into viewModel.rating
                float rating = mboundView1.getRating();
                RatingViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    MutableLiveData<Float> viewModelRating = viewModel.rating;
                    if (viewModelRating != null) {
                        viewModelRating.setValue(rating);
                    }
                }
            }
        };
        // Sets bit 0x4, so the first bind installs the listeners as well as the rating.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RatingViewModel viewModel = mViewModel;
        LiveData<Float> viewModelRating = null;
        Float viewModelRatingValue = null;
        float ratingValue = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rating
                    viewModelRating = viewModel.rating;
                }
            // Registers local field 0 on the current rating LiveData, or on none when it is null,
            // so later value changes reach onFieldChange and set bit 0x1.
            updateLiveDataRegistration(0, viewModelRating);

                if (viewModelRating != null) {
                    // read viewModel.rating.getValue()
                    viewModelRatingValue = viewModelRating.getValue();
                }
                // A missing model, LiveData or value leaves ratingValue at 0, so the bar shows
                // zero stars.
                if (viewModelRatingValue != null) {
                    ratingValue = viewModelRatingValue;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Comparing first avoids setting the bar to its own value: setRating would fire the
            // inverse listener, write the same value back to the LiveData and trigger another
            // rebind.
            if (this.mboundView1.getRating() != ratingValue) {
                this.mboundView1.setRating(ratingValue);
            }
        }
        // Only invalidateAll sets 0x4, so the listeners are attached after construction and after
        // any later invalidateAll, not on every rating change.
        if ((dirtyFlags & 0x4L) != 0) {
            if (mCallback3 == null) {
                this.mboundView1.setOnRatingBarChangeListener(null);
            } else {
                RatingBarBindingAdapter.setListeners(this.mboundView1, null, mCallback3);
            }
            this.mboundView2.setOnClickListener(mRateClick1);
            this.mboundView3.setOnClickListener(mLaterClick1);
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRating((MutableLiveData<Float>) object, fieldId);
        }
        return false;
    }

    // Field id 0 means every property of the observed object changed
    private boolean onChangeViewModelRating(MutableLiveData<Float> viewModelRating, int fieldId) {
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
        // Id 8 is the only variable accepted; a value of another type under it throws
        // ClassCastException.
        if (8 == variableId) {
            setViewModel((RatingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(RatingViewModel viewModel) {
        // Bit 0x2 triggers a rebind that re-reads viewModel.rating and moves the LiveData
        // registration to the new model's rating.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    // Listener Stub Implementations

    @Override
    public final void _onClick(int sourceId) {
        switch(sourceId) {
            case 1: {
                // rate now
                RatingViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    Context context = viewModel.contextRef.get();
                    MutableLiveData<Float> rating = viewModel.rating;
                    if (context != null) {
                        // The flag is stored and the event logged only when the context is still
                        // available; the threshold check and close still run without it.
                        PreferenceHelper.setFlag(context, "KEY_RATE_NOW");
                        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                        Object value = rating.getValue();
                        Bundle bundle = BundleKt.bundleOf(new Pair<>("rating", value));
                        instance.logEvent("KEY_RATE_NOW", bundle);
                    }
                    Float current = rating.getValue();
                    // A null rating counts as 0; a rating of 4.0 passes the 3.9 threshold and
                    // posts highRating, while 3.5 does not.
                    if ((current == null ? 0.0F : current) > 3.9F) {
                        viewModel.highRating.postValue(Boolean.TRUE);
                    }
                    viewModel.close();
                }
                break;
            }
            case 2: {
                // maybe later
                RatingViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    Context context = viewModel.contextRef.get();
                    if (context != null) {
                        // Stores -20 under KEY_DOWNLOADS_COUNTER in the settings preferences;
                        // apply writes the change asynchronously.
                        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putInt("KEY_DOWNLOADS_COUNTER", -20).apply();
                        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                        Object value = viewModel.rating.getValue();
                        Bundle bundle = BundleKt.bundleOf(new Pair<>("rating", value));
                        instance.logEvent("KEY_MAYBE_LATER", bundle);
                    }
                    // As with rate now, close runs even when the context is gone and nothing was
                    // stored.
                    viewModel.close();
                }
                break;
            }
        }
    }
}
