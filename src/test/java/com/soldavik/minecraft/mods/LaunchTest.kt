/*
 * Launches MainActivity under Robolectric and follows startup: notification channel, splash
 * condition, consent result, stored or chosen rating, onboarding steps and the main screen with
 * its bottom navigation. launch can first write a content rating to the settings preferences, then
 * builds, sets up and idles the activity. The extension properties read the nav host, the current
 * destination, the onboarding binding, the bottom bar and the inner tab. Consent outcomes are set
 * with setForTest before launch, and each interaction is followed by idling so navigation and
 * LiveData updates apply.
 */
package com.soldavik.minecraft.mods

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import app.mods.databinding.AgeRatingBinding
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.ump.FormError
import com.soldavik.minecraft.mods.ui.MainActivity
import com.soldavik.minecraft.mods.ui.main.MainFragment
import com.soldavik.minecraft.mods.ui.onboarding.OnboardingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import scheduler.MainActivityCallback
import java.time.Duration

/** Launch of App and MainActivity: channel, splash, consent, age check, onboarding, main screen. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    val app: Context = RuntimeEnvironment.getApplication()

    fun launch(rating: String? = null): ActivityController<MainActivity> {
        // commit writes synchronously, so the rating is stored before the activity starts reading
        // it.
        rating?.let { app.getSharedPreferences("settings", 0).edit().putString("content_rating", it).commit() }
        // setup drives the activity through create, start, resume and visible; idling then runs
        // posted startup work.
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /**
     * These properties look everything up on each read, so after navigation or recreation they
     * reflect the current fragments.
     */
    val MainActivity.host get() = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
    val MainActivity.screen get() = host.navController.currentDestination?.id
    val MainActivity.onboarding get() = DataBindingUtil.getBinding<AgeRatingBinding>(
        (host.childFragmentManager.primaryNavigationFragment as OnboardingFragment).requireView())!!
    val MainActivity.bottomBar get() = findViewById<BottomNavigationView>(R.id.nav_view)
    /**
     * The tab is the destination of MainFragment's nested NavHostFragment, not of the activity's
     * host.
     */
    val MainActivity.tab get() = ((host.childFragmentManager.primaryNavigationFragment as MainFragment)
        .childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination?.id

    @Test
    fun appCreatesTheNotificationChannel() {
        val id = app.getString(R.string.default_notification_channel_id)
        val channel = app.getSystemService(NotificationManager::class.java).getNotificationChannel(id)
        // The channel's name must equal its id string.
        assertEquals(id, channel.name)
    }

    @Test
    fun splashStaysWhileTheAgeIsChecked() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Right after setup the age check is still running and the splash must stay; after idling
        // it must go.
        assertTrue(MainActivityCallback(activity).shouldKeepOnScreen())
        idle()
        assertFalse(MainActivityCallback(activity).shouldKeepOnScreen())
    }

    @Test
    fun storedRatingIsSavedAndOpensTheMainScreen() {
        val activity = launch("12+").get()
        // A stored 12+ must verify the age, reach the main screen and initialize the ad manager
        // with that rating and this activity.
        assertEquals(true, activity.viewModel.ageVerified.value)
        assertEquals("12+", activity.viewModel.ratingStore.rating)
        assertEquals(R.id.mainFragment, activity.screen)
        assertTrue(activity.adManager.initialized)
        assertEquals("12+", activity.adManager.rating)
        assertEquals(activity, activity.adManager.activity)
    }

    @Test
    fun consentSuccessRunsTheConsentCallback() {
        // Configured before launch so the consent flow succeeds; the stored 7+ must then reach the
        // ad manager.
        Z2.a_2.setForTest(app, true, true, null)
        val activity = launch("7+").get()
        assertTrue(activity.adManager.initialized)
        assertEquals("7+", activity.adManager.rating)
    }

    @Test
    fun consentFailureReachesTheFailureListener() {
        // The form error's message must be the only Consent log line, and the ad manager stays
        // uninitialized.
        Z2.a_2.setForTest(app, true, false, FormError(2, "offline"))
        val activity = launch().get()
        assertFalse(activity.adManager.initialized)
        assertEquals("offline", ShadowLog.getLogsForTag("Consent").single().msg)
    }

    @Test
    fun onboardingShowsItsStepsAndFinishingShowsTheStartGraphAgain() {
        val activity = launch().get()
        val first = activity.host
        val steps = app.resources.getStringArray(R.array.onboarding_steps)
        val binding = activity.onboarding
        // Each step's text must show before next is pressed; the last press ends onboarding.
        for (text in steps) {
            assertEquals(text, binding.stepText.text.toString())
            binding.nextButton.performClick()
            idle()
        }
        // After the last step the nav host is a new instance, yet with no age chosen the
        // destination is onboarding again.
        assertNotSame(first, activity.host)
        assertEquals(R.id.onboardingFragment, activity.screen)
    }

    @Test
    fun onboardingWithAnAgeOpensTheMainScreen() {
        val activity = launch().get()
        val binding = activity.onboarding
        assertEquals(View.GONE, binding.agePicker.visibility)
        // One press fewer than the step count stops on the last step, where the age picker becomes
        // visible.
        repeat(app.resources.getStringArray(R.array.onboarding_steps).size - 1) { binding.nextButton.performClick(); idle() }
        assertEquals(View.VISIBLE, binding.agePicker.visibility)
        // Position 2 must store selected_age "12", set rating "T" and open the main screen with
        // the bottom bar shown.
        binding.ageList.performItemClick(null, 2, 0)
        idle()
        assertEquals("12", app.getSharedPreferences("settings", 0).getString("selected_age", null))
        assertEquals("T", activity.viewModel.ratingStore.rating)
        assertEquals(R.id.mainFragment, activity.screen)
        assertTrue(activity.bottomBar.isShown)
    }

    @Test
    fun openPermissionsNavigatesFromOnboardingOnce() {
        val activity = launch().get()
        val onboarding = activity.host.childFragmentManager.primaryNavigationFragment as OnboardingFragment
        activity.onboarding.permissionsButton.performClick()
        idle()
        assertEquals(R.id.permissionsFragment, activity.screen)
        // the step observer left with the onboarding view
        assertFalse(onboarding.viewModel.step.hasObservers())
        // Back must return to onboarding from the permissions screen.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.onboardingFragment, activity.screen)
    }

    @Test
    fun mainScreenHasUntintedBottomNavigationOverTheGraph() {
        val activity = launch("12+").get()
        val bar = activity.bottomBar
        // A null tint list leaves the menu icons in their own colours.
        assertNull(bar.itemIconTintList)
        // Five items, addons first; selecting maps must move the inner nav host there.
        assertEquals(5, bar.menu.size())
        assertEquals(R.id.addonsFragment, activity.tab)
        bar.selectedItemId = R.id.mapsFragment
        idle()
        assertEquals(R.id.mapsFragment, activity.tab)
    }

    @Test
    fun selectedTabIsKeptAcrossRecreation() {
        val controller = launch("12+")
        controller.get().bottomBar.selectedItemId = R.id.seedsFragment
        idle()
        // recreate destroys and rebuilds the activity while the view model survives;
        // selectedItemId must be applied to both the new bar and the inner nav host.
        controller.recreate()
        idle()
        assertEquals(R.id.seedsFragment, controller.get().viewModel.selectedItemId)
        assertEquals(R.id.seedsFragment, controller.get().bottomBar.selectedItemId)
        assertEquals(R.id.seedsFragment, controller.get().tab)
    }

    @Test
    fun reviewIsRequestedWhenTheViewModelAsks() {
        val activity = launch("12+").get()
        activity.viewModel.showReview.value = true
        idle()
        // the real play review library asks the Play Store, which is missing here: the failure is dropped
        assertTrue(ShadowLog.getLogsForTag("PlayCore").any { "requestInAppReview" in it.msg })
        // The dropped review failure must leave the main screen in place.
        assertEquals(R.id.mainFragment, activity.screen)
    }

    @Test
    fun notificationPermissionIsRequestedOnTheMainScreen() {
        val activity = launch("12+").get()
        // The shadow records the latest requestPermissions call, which must ask only for
        // POST_NOTIFICATIONS.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
    }
}
