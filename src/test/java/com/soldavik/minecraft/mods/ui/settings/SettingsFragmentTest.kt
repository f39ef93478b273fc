/*
 * Hosts SettingsFragment alone on a plain AppCompatActivity and checks each row: share and rate
 * through the intents the activity is asked to start, privacy options through the one message
 * logged under ConsentDismissListener. The consent tests first shape the per-app consent state and
 * run its info update.
 */
package com.soldavik.minecraft.mods.ui.settings

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.soldavik.minecraft.mods.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The settings screen on an activity: share, rate with web fallback, privacy options paths. */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    private lateinit var activity: AppCompatActivity

    @Before
    fun show() {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow adds the fragment synchronously, so its views exist before a test looks them
        // up.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, SettingsFragment()).commitNow()
    }

    private fun click(id: Int) {
        activity.findViewById<android.view.View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * single() fails unless exactly one message was logged under that tag.
     */
    private fun dismissMessage() = ShadowLog.getLogsForTag("ConsentDismissListener").single().msg

    @Test
    fun shareSendsTheStoreLink() {
        click(R.id.settings_share)
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://play.google.com/store/apps/details?id="))
    }

    @Test
    fun rateFallsBackToWebPageWithoutStoreApp() {
        // With this on, starting an intent that no activity resolves throws, so only the browser
        // entry registered below can be started.
        shadowOf(activity.application).checkActivities(true)
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.example.sampleapp"))
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
        shadowOf(activity.packageManager).addResolveInfoForIntent(web, browser)
        click(R.id.settings_rate)
        assertEquals(web.dataString, shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun privacyOptionsWhenConsentIsNotRequired() {
        // setForTest is not called here, so consent stays in its initial not-required state.
        click(R.id.settings_privacy_options)
        assertEquals("Privacy options form is not required.", dismissMessage())
    }

    @Test
    fun privacyOptionsWithoutALoadedForm() {
        Z2.a_2.setForTest(activity, true, false, null)
        // The update is posted to the main handler, so the idle below completes it; it marks a
        // form source available but leaves the manager's d slot empty.
        UserMessagingPlatform.getConsentInformation(activity)
            .requestConsentInfoUpdate(activity, ConsentRequestParameters.Builder().build(), {}, {})
        shadowOf(Looper.getMainLooper()).idle()
        click(R.id.settings_privacy_options)
        assertEquals("Privacy options form is not loaded. Please try again later.", dismissMessage())
    }

    @Test
    fun privacyOptionsShowTheForm() {
        Z2.a_2.setForTest(activity, true, true, null)
        val info = UserMessagingPlatform.getConsentInformation(activity)
        info.requestConsentInfoUpdate(activity, ConsentRequestParameters.Builder().build(), {}, {})
        shadowOf(Looper.getMainLooper()).idle()
        // Puts a form whose show reports dismissal at once into the d slot, the step
        // privacyOptionsWithoutALoadedForm leaves out.
        Z2.a_2.a(activity).c().d.set(X3.a_2())
        click(R.id.settings_privacy_options)
        assertEquals("Privacy options form dismissed.", dismissMessage())
        // consented was set true, so ads may be requested.
        assertTrue(info.canRequestAds())
    }
}
