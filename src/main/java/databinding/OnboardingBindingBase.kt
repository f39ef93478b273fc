/*
 * OnboardingBindingBase in this package names the same type as AgeRatingBinding.
 */
package databinding

typealias OnboardingBindingBase = app.mods.databinding.AgeRatingBinding
