/*
 * Consent form listener that ignores formError and checks only canRequestAds. When ads are
 * allowed, it marks the ad manager initialized and applies the rating stored by
 * PreferenceHelper.setAge. onConsentReady skips the rating when no age was picked.
 */
package consent

import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import com.soldavik.minecraft.mods.ui.MainActivity
import com.soldavik.minecraft.mods.utils.PreferenceHelper

/** Consent done: once ads may be requested, AdManager is marked initialized and gets the stored rating. */
class Callback(private val activity: MainActivity) : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(formError: FormError?) {
        if (activity.consentInformation.canRequestAds()) onConsentReady()
    }

    fun onConsentReady() {
        activity.adManager.initialized = true
        PreferenceHelper.getString(activity, "content_rating")?.let { activity.adManager.setContentRating(it) }
    }
}
