/*
 * Launches MainActivity at a fixed 411 by 891 dp screen with native graphics and runs two seconds
 * of looper time. It then checks that, with no stored rating, the resumed activity sits on
 * onboarding with the age marked missing. Finally it prints the visible texts of the decor view
 * and draws that view into a bitmap saved as target/screen.png.
 */
package com.soldavik.minecraft.mods

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.soldavik.minecraft.mods.ui.MainActivity
import androidx.lifecycle.Lifecycle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** The start: App and MainActivity from the manifest, resumed on onboarding without a stored rating; prints the screen's texts and saves a PNG. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartTest {
    /**
     * Depth-first; a view that is not VISIBLE is skipped with its whole subtree, so texts under a
     * GONE parent are never collected, and blank texts are left out.
     */
    private fun texts(v: View, out: MutableList<String>) {
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
    }

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Two seconds of looper time, more than the other tests use, for startup work to finish
        // before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        val first = host.childFragmentManager.primaryNavigationFragment
        assertNotNull("no screen shown", first)
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        // no stored rating: the age is missing and onboarding opens
        assertEquals(R.id.onboardingFragment, host.navController.currentDestination?.id)
        assertEquals(true, activity.viewModel.ageMissing.value)
        assertNull(activity.viewModel.ratingStore.rating)
        val root = activity.window.decorView
        val all = mutableListOf<String>()
        texts(root, all)
        println("Screen ${first!!.javaClass.simpleName}: ${all.joinToString(" | ")}")
        // createBitmap throws for zero width or height, so this relies on the decor view having
        // been laid out by setup.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        // Relative to the working directory; quality 100 has no effect on PNG, which is lossless.
        File("target").mkdirs()
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
