/*
 * Declares the one injection method, which takes an OnboardingFragment.
 */
package onboarding

import com.soldavik.minecraft.mods.ui.onboarding.OnboardingFragment

interface OnboardingFragmentInjector {
    fun injectOnboardingFragment(fragment: OnboardingFragment)
}
