/*
 * openStore is the same LiveData object as highRating, not a copy, so observers of either see
 * every change.
 */
package rating

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import viewmodel.ModViewModel

/** Rating dialog: the bar's value (bound both ways); a high rating asks for the store page. */
class RatingViewModel(context: Context) : ModViewModel(context) {
    @JvmField val rating = MutableLiveData(0f)
    @JvmField val highRating = MutableLiveData<Boolean>()
    @JvmField val openStore: LiveData<Boolean> = highRating
}
