package onboarding

import android.content.Context
import androidx.lifecycle.MutableLiveData
import base.LiveEvent
import com.soldavik.minecraft.mods.R
import viewmodel.ModViewModel

/** Onboarding: the steps' texts, "next" until the last step finishes, and the permissions screen. */
class OnboardingViewModel(context: Context) : ModViewModel(context) {
    private val steps = context.resources.getStringArray(R.array.onboarding_steps)
    val step = MutableLiveData(0)
    val stepText = MutableLiveData<String>()
    val onStepChanged: (Int) -> Unit = { stepText.value = steps[it] }
    val finishOnboarding = MutableLiveData<Boolean>()
    val openPermissions = LiveEvent<Boolean>()

    fun onNextClick() {
        val current = step.value!!
        if (current < steps.size - 1) step.value = current + 1 else finishOnboarding.value = true
    }

    fun onPermissionsClick() {
        openPermissions.value = true
    }
}
