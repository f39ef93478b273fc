/*
 * Drives MainActivity under Robolectric from settings to the privacy policy screen and back,
 * checking the NavController's destination after each move and the policy text shown. That
 * controller belongs to a NavHostFragment nested inside the current screen of the activity's own
 * nav host.
 */
package com.soldavik.minecraft.mods.ui.settings

import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.soldavik.minecraft.mods.R
import com.soldavik.minecraft.mods.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** On the main screen, the settings' "Privacy policy" row shows the policy text; back shows the settings again. */
@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyFragmentTest {
    /**
     * Runs the main-looper tasks due within the next 500 ms of Robolectric's clock, delayed ones
     * included.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    @Test
    fun settingsRowShowsThePolicy() {
        // Committed before the activity is built, so the value is stored when setup runs.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit().putString("content_rating", "12+").commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val main = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.primaryNavigationFragment!!
        val nav = (main.childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        nav.navigate(R.id.settingsFragment)
        idle()
        activity.findViewById<TextView>(R.id.settings_privacy_policy).performClick()
        idle()
        assertEquals(R.id.privacyPolicyFragment, nav.currentDestination?.id)
        assertEquals(activity.getString(R.string.privacy_policy_text), activity.findViewById<TextView>(R.id.privacy_policy_text).text.toString())
        // Goes through the dispatcher, where the NavController's back handling pops the policy
        // screen.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.settingsFragment, nav.currentDestination?.id)
    }
}
