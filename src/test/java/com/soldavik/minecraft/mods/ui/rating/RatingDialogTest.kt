/*
 * Shows a fresh rating dialog on a new activity before each test and drives it through its views.
 * Each test then checks the view model, the stored preferences, the started activity and whether
 * the dialog is still added. Clicks act through the main looper, so each is followed by a short
 * idle.
 */
package com.soldavik.minecraft.mods.ui.rating

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.widget.RatingBar
import androidx.appcompat.app.AppCompatActivity
import com.soldavik.minecraft.mods.R
import com.soldavik.minecraft.mods.utils.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The rating dialog shown on an activity: bar bound both ways, rate now, later, store opener. */
@RunWith(RobolectricTestRunner::class)
class RatingDialogTest {
    private lateinit var activity: AppCompatActivity
    private lateinit var dialog: RatingDialog

    @Before
    fun show() {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        dialog = RatingDialog()
        dialog.show(activity.supportFragmentManager, "rating")
        idle()
    }

    /**
     * Runs main looper tasks due within 100 ms of simulated time, enough for click handlers and
     * dismissal to finish.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun bar() = dialog.requireView().findViewById<RatingBar>(R.id.rating_bar)

    /**
     * Sets the bar first so the rate-now handler sees that rating.
     */
    private fun rateNow(stars: Float) {
        bar().rating = stars
        dialog.requireView().findViewById<android.view.View>(R.id.rating_rate_now).performClick()
        idle()
    }

    @Test
    fun ratingBarIsBoundBothWays() {
        bar().rating = 2.5f
        assertEquals(2.5f, dialog.viewModel.rating.value)
        dialog.viewModel.rating.value = 4f
        idle()
        assertEquals(4f, bar().rating)
    }

    @Test
    fun rateNowWithFourStarsOpensStoreAppAndCloses() {
        // Four stars reach the store app while 3.5 does not, so the cut-off lies above 3.5 and at
        // most 4.
        rateNow(4f)
        assertTrue(PreferenceHelper.getBoolean(activity, "KEY_RATE_NOW"))
        val store = shadowOf(activity).nextStartedActivity
        assertEquals("market://details?id=com.example.minecraft.mods", store.dataString)
        assertEquals("com.android.vending", store.`package`)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun rateNowWithThreeAndAHalfStarsOnlyCloses() {
        rateNow(3.5f)
        assertTrue(PreferenceHelper.getBoolean(activity, "KEY_RATE_NOW"))
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun laterPutsOffTheNextPromptAndCloses() {
        dialog.requireView().findViewById<android.view.View>(R.id.rating_later).performClick()
        idle()
        // Later stores -20 as the download counter, so many more downloads must pass before the
        // next prompt.
        assertEquals(-20, activity.getSharedPreferences("settings", 0).getInt("KEY_DOWNLOADS_COUNTER", 0))
        assertFalse(PreferenceHelper.getBoolean(activity, "KEY_RATE_NOW"))
        assertFalse(dialog.isAdded)
    }

    @Test
    fun storeOpenerFallsBackToWebPageWithoutStoreApp() {
        // With activity checking on, starting an intent that nothing resolves throws. The
        // store-app intent therefore fails, and only the web intent, given a resolver here, can
        // start.
        shadowOf(activity.application).checkActivities(true)
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.example.minecraft.mods"))
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
        shadowOf(activity.packageManager).addResolveInfoForIntent(web, browser)
        rateNow(5f)
        assertEquals(web.dataString, shadowOf(activity).nextStartedActivity.dataString)
    }
}
