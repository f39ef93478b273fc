/*
 * Runs the details screens in a real navigation host on an AppCompat activity, with downloads
 * served by a local HTTP server. Before each test the server starts and App.serverUrl points at
 * it. The graph gets an empty home destination plus the details, skin details, help and rating
 * destinations, and a screen is opened by navigating with a Mod as the data argument. Helpers read
 * that screen's data binding, click its views, and poll the view model while downloads run on
 * other threads, advancing the paused main looper between polls. Favourites, downloads and
 * settings persist in app state, so several tests seed or read the settings preferences directly.
 */
package com.soldavik.minecraft.mods.ui.details

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import app.mods.databinding.ImageActionBinding
import app.mods.databinding.ModDetailBinding
import app.mods.databinding.ModDetailBinding2
import app.mods.databinding.ModItemBinding2
import com.soldavik.minecraft.mods.App
import com.soldavik.minecraft.mods.R
import com.soldavik.minecraft.mods.models.Mod
import com.soldavik.minecraft.mods.models.Type
import com.sun.net.httpserver.HttpServer
import detail.DetailViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import scheduler.MultiTask
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DetailsTest {
    /**
     * Served body and expected file contents: 40,000 bytes counting up and wrapping, so a
     * truncated or reordered copy fails the content check.
     */
    private val bytes = ByteArray(40_000) { it.toByte() }
    private lateinit var server: HttpServer
    private lateinit var host: NavHostFragment
    private lateinit var nav: NavController
    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0)

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, and serverUrl reads the real one back from
        // server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/files/") { ex ->
            val found = !ex.requestURI.path.contains("missing")
            ex.sendResponseHeaders(if (found) 200 else 404, if (found) bytes.size.toLong() else -1)
            if (found) ex.responseBody.write(bytes)
            ex.close()
        }
        server.start()
        // FileProvider keeps the files root of an earlier test's sandbox
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        App.serverUrl = "http://127.0.0.1:${server.address.port}"
        // The theme is set before setup inflates anything, so the fragments' layouts resolve the
        // app's styles.
        controller.get().setTheme(R.style.Theme_Mods)
        val activity = controller.setup().get()
        // the host leaves the window hidden; shown, it runs the slider's flip timer as a device does
        activity.window.decorView.viewRootImpl.dispatchAppVisibility(true)
        host = NavHostFragment()
        // As primary navigation fragment, the host receives back handling and lets open() find the
        // fragment currently shown.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        nav = host.navController
        // HOME is an empty plain fragment, so the details screens have a destination beneath them
        // to pop back to.
        nav.graph = nav.createGraph(startDestination = HOME) {
            fragment<Fragment>(HOME)
            fragment<DetailsFragment>(R.id.detailsFragment)
            fragment<DetailsSkinFragment>(R.id.detailsSkinFragment)
            fragment<HelpFragment>(R.id.helpFragment)
            fragment<Fragment>(R.id.ratingDialog)
        }
    }

    @After
    fun tearDown() {
        server.stop(0)
        // a shown window left behind would draw in the next test
        controller.pause().stop().destroy()
    }

    /**
     * Builds an add-on by default or a skin on request. The object id names the downloaded file,
     * and a name containing missing makes the server answer 404. Size is the byte array in
     * megabytes: 40,000 / 1,048,576, about 0.038.
     */
    private fun mod(skin: Boolean = false, file: String = "dragon.mcaddon") = Mod().apply {
        primaryId = if (skin) "skins_1" else "addons_1"
        name = "Dragon"
        objectId = if (skin) "knight.png" else file
        description = "Ride dragons."
        imageCount = if (skin) 1 else 3
        size = bytes.size / 1048576.0
        downloads = 1500
        likes = 20
        version = "1.20"
        type = if (skin) Type.SKINS else Type.ADDONS
    }

    /**
     * Runs main looper tasks due within the next 50 ms of simulated time; the looper is paused, so
     * nothing posted to it runs without this.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /**
     * Polls check for up to 10 s of wall time, advancing the looper and sleeping 10 ms each round
     * so background download and database threads can post results; fails with timed out
     * otherwise.
     */
    private fun waitUntil(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            idle()
            Thread.sleep(10)
        }
    }

    /**
     * Navigates with the mod as the data argument, lets the fragment create its view, then returns
     * that view's binding. The caller picks the binding type, so asking for the wrong layout's
     * class fails with a cast error.
     */
    private fun <B : ViewDataBinding> open(destination: Int, mod: Mod): B {
        nav.navigate(destination, bundleOf("data" to mod))
        idle()
        return DataBindingUtil.getBinding(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!
    }

    private fun download(b: ModDetailBinding): Mod {
        b.downloadButton.performClick()
        // Stops on either full progress (10000) or any toast, which covers the failure path as
        // well as success.
        waitUntil { b.viewModel.mod.value!!.progress == 10000 || ShadowToast.getTextOfLatestToast() != null }
        idle()
        return b.viewModel.mod.value!!
    }

    @Test
    fun detailsShowTheMod() {
        // The seeded age 12 and rating T must come back in the content rating text.
        prefs.edit().putString("selected_age", "12").putString("content_rating", "T").apply()
        val b: ModDetailBinding = open(R.id.detailsFragment, mod().apply { size = 2.5 })
        assertEquals("Dragon", b.nameText.text.toString())
        assertEquals("2.5 Mb", b.sizeText.text.toString())
        assertEquals("1500", b.downloadsText.text.toString())
        assertEquals("20", b.likesText.text.toString())
        assertEquals("Ride dragons.", b.descriptionText.text.toString())
        assertEquals("Minecraft 1.20", b.detailsText.text.toString())
        // imageCount 3 gives three slider pages while the single preview image stays hidden.
        assertEquals(3, b.slider.childCount)
        assertEquals(View.VISIBLE, b.slider.visibility)
        assertEquals(View.GONE, b.previewImage.visibility)
        assertEquals("Selected age 12 content rating is T", b.contentRatingText.text.toString())
        assertEquals(View.VISIBLE, b.contentRatingText.visibility)
    }

    @Test
    @Config(qualifiers = "land")
    fun landscapeDetailsShowOneImage() {
        val b: ModDetailBinding2 = open(R.id.detailsFragment, mod().apply { imageCount = 1 })
        // Four seconds of looper time let any timed view work run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals("Dragon", b.titleText.text.toString())
        assertEquals(View.VISIBLE, b.modImageView.visibility)
        assertEquals(View.GONE, b.sliderView.visibility)
        assertEquals(View.GONE, b.contentRatingText.visibility)
    }

    @Test
    @Config(qualifiers = "land")
    fun landscapeDetailsBindBeforeTheModArrives() {
        // Binds a fresh view model that has no mod yet; the body text must fall back to empty
        // rather than fail.
        val b: ModDetailBinding2 = DataBindingUtil.inflate(controller.get().layoutInflater, R.layout.fragment_details, null, false)
        b.setViewModel(DetailViewModel(controller.get(), App.component.repository))
        b.executePendingBindings()
        assertEquals("", b.bodyText.text.toString())
    }

    @Test
    fun favouriteOnAndOffSurvivesReopening() {
        val mod = mod()
        // The first pass turns the favourite on and the second turns it off again, so the second
        // relies on the state the first stored.
        for (on in listOf(true, false)) {
            val b: ModDetailBinding = open(R.id.detailsFragment, mod)
            // Waits until the loaded state shows the opposite value and the binding has been
            // applied, so the click toggles from a known state.
            waitUntil { b.viewModel.favorite.value == !on && !b.hasPendingBindings() }
            b.favoriteIcon.performClick()
            waitUntil { b.viewModel.favorite.value == on }
            idle()
            val icon = if (on) R.drawable.ic_favorite_on else R.drawable.ic_favorite_off
            assertEquals(icon, shadowOf(b.favoriteIcon.drawable).createdFromResId)
            nav.popBackStack()
            // Reads the data source directly to prove the change was stored, not only held in the
            // view model.
            assertEquals(on, runBlocking { App.component.favouriteDataSource.isFavourite(mod) })
            // Reopening builds a new view model, which must load the stored state.
            val again: ModDetailBinding = open(R.id.detailsFragment, mod)
            waitUntil { again.viewModel.favorite.value == on }
            nav.popBackStack()
        }
    }

    @Test
    fun downloadRunsToCompletionThenOpens() {
        val b: ModDetailBinding = open(R.id.detailsFragment, mod())
        val seen = mutableListOf<Int>()
        // Records every progress value the mod reports while the download runs.
        b.viewModel.mod.value!!.addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable, id: Int) { seen += (sender as Mod).progress }
        })
        download(b)
        // At least one value strictly between 0 and 10000 proves progress was reported in steps,
        // not only at the end.
        assertTrue(seen.toString(), seen.any { it in 1..9999 })
        // 10000 is both full progress and a drawable's maximum level.
        assertEquals(10000, b.progressButton.drawable.level)
        assertEquals(View.VISIBLE, b.openButton.visibility)
        assertEquals(View.GONE, b.downloadButton.visibility)
        assertTrue(File(RuntimeEnvironment.getApplication().filesDir, "downloads/dragon.mcaddon").readBytes().contentEquals(bytes))
        b.openButton.performClick()
        // Open starts a chooser, and the wrapped intent is read from EXTRA_INTENT.
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
    }

    @Test
    fun progressOfAModWithoutSizeFollowsTheDownloadTotal() {
        // With size cleared, the mod carries no length of its own.
        val mod = mod().apply { size = null }
        MultiTask(mod, DetailViewModel(controller.get(), App.component.repository)).a(20_000, 40_000)
        assertEquals(5001, mod.progress)
    }

    @Test
    fun everyThirdDownloadAsksForRating() {
        // Counter 4 becomes 5 on the first download, which stays on details, then 6 on the second,
        // which opens the rating dialog. A later counter of 8 with rate now set stays on details.
        prefs.edit().putInt("KEY_DOWNLOADS_COUNTER", 4).apply()
        download(open(R.id.detailsFragment, mod()))
        assertEquals(R.id.detailsFragment, nav.currentDestination!!.id)
        download(open(R.id.detailsFragment, mod()))
        assertEquals(6, prefs.getInt("KEY_DOWNLOADS_COUNTER", 0))
        waitUntil { nav.currentDestination!!.id == R.id.ratingDialog }
        prefs.edit().putBoolean("KEY_RATE_NOW", true).putInt("KEY_DOWNLOADS_COUNTER", 8).apply()
        download(open(R.id.detailsFragment, mod()))
        assertEquals(R.id.detailsFragment, nav.currentDestination!!.id)
    }

    @Test
    fun failedDownloadStartsOver() {
        // The file name contains missing, so the server answers 404.
        val b: ModDetailBinding = open(R.id.detailsFragment, mod(file = "missing.mcaddon"))
        // After the failure, progress is back at 0 and the download button returns for another
        // try.
        assertEquals(0, download(b).progress)
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, b.downloadButton.visibility)
    }

    @Test
    fun skinIsSharedAndSaved() {
        // Skin details use a different layout binding from add-on details.
        val b: ModItemBinding2 = open(R.id.detailsSkinFragment, mod(skin = true))
        assertEquals("1500", b.downloadsText.text.toString())
        b.downloadButton.performClick()
        waitUntil { b.viewModel.mod.value!!.progress == 10000 }
        idle()
        b.installButton.performClick()
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        b.saveButton.performClick()
        // Saving is confirmed by an insert reaching the shadow content resolver, which may happen
        // off the main thread.
        waitUntil { shadowOf(RuntimeEnvironment.getApplication().contentResolver).insertStatements.isNotEmpty() }
        idle()
        assertEquals(View.GONE, b.saveButton.visibility)
        assertFalse(b.viewModel.error.value == true)
    }

    @Test
    fun backHelpAndAgePicker() {
        val b: ModDetailBinding = open(R.id.detailsFragment, mod())
        // Options opens help, help's action returns to details, and the back icon returns to HOME,
        // each checked after idling the looper.
        b.optionsIcon.performClick()
        idle()
        assertEquals(R.id.helpFragment, nav.currentDestination!!.id)
        val help: ImageActionBinding = DataBindingUtil.getBinding(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!
        help.actionImage.performClick()
        idle()
        assertEquals(R.id.detailsFragment, nav.currentDestination!!.id)
        b.backIcon.performClick()
        idle()
        assertEquals(HOME, nav.currentDestination!!.id)
        val skin: ModItemBinding2 = open(R.id.detailsSkinFragment, mod(skin = true))
        skin.expandImage.performClick()
        idle()
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Picks the third entry of the age dialog's list, which the test expects to select age 12
        // with rating T.
        list.performItemClick(list.getChildAt(2), 2, 2)
        idle()
        assertEquals("Selected age 12 content rating is T", skin.ageRatingText.text.toString())
        assertEquals(View.VISIBLE, skin.ageRatingText.visibility)
    }

    companion object {
        /**
         * A literal id for the empty start destination; it only needs to differ from the R.id
         * destinations.
         */
        const val HOME = 1
    }
}
