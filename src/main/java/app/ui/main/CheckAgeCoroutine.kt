package app.ui.main

import com.soldavik.minecraft.mods.utils.PreferenceHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Collects the age-check requests of the main screen
class CheckAgeCoroutine(private val viewModel: MainViewModel) {

    suspend fun checkAge(scope: CoroutineScope) {
        // The flow never completes: this collects until the view model's scope is cancelled.
        viewModel.ratingSource.flow.collect(AgeRatingCollector(viewModel, scope))
    }

    // Applies the stored content rating, or reports that none is stored
    class AgeRatingCollector(
        private val viewModel: MainViewModel,
        private val scope: CoroutineScope
    ) : FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) {
            // False values are ignored and leave isChecking unchanged.
            if (value) {
                val lambdaContext = viewModel.contextRef.get()
                val rating = if (lambdaContext != null) {
                    PreferenceHelper.getString(lambdaContext, "content_rating")
                } else null

                // A missing context and a missing stored rating both end in ageMissing.
                if (lambdaContext != null && rating != null) {
                    viewModel.ratingStore.save(rating)
                    viewModel.ageVerified.value = true
                } else {
                    viewModel.ageMissing.value = true
                }
                // Keep the check flag set for a short moment before releasing it
                delay(500)
                // isChecking is cleared only after the 500 ms delay.
                viewModel.isChecking = false
            }
        }
    }
}
