/*
 * Holds the launch flow's state; openMainScreen and openStartScreen are read-only views of the
 * same LiveData objects as ageVerified and ageMissing.
 */
package app.ui.main

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.soldavik.minecraft.mods.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import viewmodel.ModViewModel

/** Launch state: the age check, the screen to open, the bottom tab and the review request. */
class MainViewModel(context: Context) : ModViewModel(context) {
    /** Keeps the splash screen up until the age check is done. */
    var isChecking = true
    val ratingSource = RatingSource()
    val ratingStore = RatingStore()
    val ageVerified = MutableLiveData<Boolean>()
    val ageMissing = MutableLiveData<Boolean>()
    val openMainScreen: LiveData<Boolean> = ageVerified
    val openStartScreen: LiveData<Boolean> = ageMissing
    /**
     * Starts on the addons tab.
     */
    var selectedItemId = R.id.addonsFragment
    val showReview = MutableLiveData<Boolean>()

    /** Requests to check the stored age rating: one at start, one more each time onboarding stores an age. */
    class RatingSource {
        // A replay of 1 plus the initial emission means a collector that starts late still
        // receives one check.
        val flow = MutableSharedFlow<Boolean>(replay = 1).apply { tryEmit(true) }

        fun check() {
            flow.tryEmit(true)
        }
    }

    class RatingStore {
        /**
         * Null until save is called.
         */
        var rating: String? = null

        fun save(rating: String) {
            this.rating = rating
        }
    }
}

/**
 * Delegates to CheckAgeCoroutine, handing it this scope.
 */
suspend fun CoroutineScope.checkAge(viewModel: MainViewModel) = CheckAgeCoroutine(viewModel).checkAge(this)
