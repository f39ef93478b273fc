// Shim: adapters.RatingChangeAdapter is the RatingBar listener that
// androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(bar, null, listener) installs.
package adapters;

import android.widget.RatingBar;

import androidx.databinding.InverseBindingListener;

public final class RatingChangeAdapter implements RatingBar.OnRatingBarChangeListener {
    private final InverseBindingListener ratingChange;

    public RatingChangeAdapter(InverseBindingListener ratingChange) {
        this.ratingChange = ratingChange;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        ratingChange.onChange();
    }
}
