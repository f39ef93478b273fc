/*
 * Drives the onboarding steps from the onboarding_steps array. step holds the index, onStepChanged
 * turns an index into stepText, and onNextClick advances until the last index, where it sets
 * finishOnboarding instead. onAgeClick saves the age and rating found at the same index of two
 * arrays, so those arrays are read in parallel.
 */
package onboarding

import android.content.Context
import androidx.lifecycle.MutableLiveData
import base.LiveEvent
import com.soldavik.minecraft.mods.R
import com.soldavik.minecraft.mods.utils.PreferenceHelper
import viewmodel.ModViewModel

/** Onboarding: the steps' texts, "next" until the last step finishes, the age picked there, and the permissions screen. */
class OnboardingViewModel(context: Context) : ModViewModel(context) {
    private val steps = context.resources.getStringArray(R.array.onboarding_steps)
    val step = MutableLiveData(0)
    val stepText = MutableLiveData<String>()
    val onStepChanged: (Int) -> Unit = { stepText.value = steps[it] }
    val finishOnboarding = MutableLiveData<Boolean>()
    val openPermissions = LiveEvent<Boolean>()
    private val ages = context.resources.getStringArray(R.array.details_ages)
    private val ratings = context.resources.getStringArray(R.array.details_content_ratings)
    val ageSaved = LiveEvent<Boolean>()

    fun isLastStep() = step.value == steps.size - 1

    /** Stores the picked age and its rating as the details age picker does. */
    fun onAgeClick(i: Int) {
        contextRef.get()?.let { PreferenceHelper.setAge(it, ages[i], ratings[i]) }
        ageSaved.value = true
    }

    fun onNextClick() {
        val current = step.value!!
        // For example, with 3 steps, indexes 0 and 1 advance and index 2 finishes.
        if (current < steps.size - 1) step.value = current + 1 else finishOnboarding.value = true
    }

    fun onPermissionsClick() {
        openPermissions.value = true
    }
}
