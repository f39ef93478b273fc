/*
 * Tests the search screen inside the app's bottom navigation graph, entered through a small host
 * activity, on a narrow 360 dp screen unless a test overrides it. Views are found by walking the
 * fragment's view tree by type or text, and the bar's controls by child position. A query is typed
 * through the SearchView, then the looper is advanced and the adapter is given time to finish
 * diffing before names are read. The view model is also reached directly to set filters, trigger
 * voice search and watch results.
 */
package com.soldavik.minecraft.mods.ui.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonParseException
import com.soldavik.minecraft.mods.App
import com.soldavik.minecraft.mods.R
import com.soldavik.minecraft.mods.models.Mod
import com.soldavik.minecraft.mods.models.Type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/** Hosts the app's graph with the search screen as its start. */
class SearchHostActivity : AppCompatActivity() {
    lateinit var host: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate, so views created from here on use the app's
        // styles.
        setTheme(R.style.Theme_Mods)
        super.onCreate(savedInstanceState)
        host = NavHostFragment()
        // As primary navigation fragment, the host lets the test's fragment getter reach the
        // current screen through childFragmentManager.
        supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.graph = host.navController.navInflater.inflate(R.navigation.bottom_navigation)
            .apply { setStartDestination(R.id.searchFragment) }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class SearchFragmentTest {
    /**
     * Built in a property initializer, so every test gets its own activity, since JUnit makes a
     * new instance per test.
     */
    private val activity = Robolectric.buildActivity(SearchHostActivity::class.java).setup().get()
    /**
     * A getter, because navigation replaces the fragment; the cast fails once the current
     * destination is no longer search.
     */
    private val fragment get() = activity.host.childFragmentManager.primaryNavigationFragment as SearchFragment
    private val vm get() = fragment.viewModel

    private fun idle(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * Depth-first walk returning every view of the type, the root first and children in index
     * order, so first() is the topmost match.
     */
    private fun <T : View> all(type: Class<T>, v: View = fragment.requireView()): List<T> =
        (if (type.isInstance(v)) listOf(type.cast(v)!!) else listOf()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { all(type, v.getChildAt(it)) } else listOf())
    /**
     * Throws if no text view shows exactly s.
     */
    private fun text(s: String) = all(TextView::class.java).first { it.text.toString() == s }
    private fun list() = all(RecyclerView::class.java).first()
    private fun retry() = all(Button::class.java).first { it.text == activity.getString(R.string.btn_retry) }
    /** The adapter diffs a changed list off the main thread; waits until it shows the view model's list, then lays it out. */
    private fun settle() {
        val adapter = list().adapter as app.mods.ui.ModsAdapter
        // Up to 100 rounds of 10 ms; it never fails, so a list that never matches is left for the
        // assertions to report.
        for (i in 0 until 100) {
            if (adapter.currentList == vm.modsList.value) break
            Thread.sleep(10)
            idle(0)
        }
        idle(100)
    }
    private fun names(): List<String?> {
        settle()
        return (list().adapter as app.mods.ui.ModsAdapter).currentList.map { it.name }
    }
    /**
     * The row holding the SearchView; tests click its children by position, so reordering the row
     * breaks them.
     */
    private fun bar() = all(SearchView::class.java).first().parent as ViewGroup
    private fun search(query: String, submit: Boolean = false) {
        all(SearchView::class.java).first().setQuery(query, submit)
        // One second of looper time before settling lets the typed query be handled before the
        // list is read.
        idle()
        settle()
    }

    /**
     * Runs after activity is built, because Kotlin runs initializers in declaration order, so the
     * search screen has finished its first pass before any test.
     */
    init {
        idle()
    }

    @Test
    fun queryOfThreeOrMoreCharactersSearchesTheWholeNameInAnyCase() {
        search("Dragon")
        // A partial name matches nothing, while the mixed-case full name still finds the mod.
        assertEquals(listOf<String>(), names())
        search("dragon MOUNTS")
        assertEquals(listOf("Dragon Mounts"), names())
    }

    @Test
    fun shortQueryShowsNothing() {
        search("Dragon Mounts")
        // Dr has two characters, so the list is cleared and loading stops.
        search("Dr")
        assertEquals(listOf<String>(), names())
        assertEquals(false, vm.isLoading.value)
    }

    @Test
    fun newQueryCancelsThePreviousSearch() {
        val seen = mutableListOf<List<Mod>>()
        // Records every list the view model publishes, so an earlier result shown even briefly
        // would be caught.
        vm.modsList.observeForever { seen += it.toList() }
        all(SearchView::class.java).first().setQuery("Dragon Mounts", false)
        // Only 100 ms pass before the next query, so the first search is still under way when it
        // is replaced.
        idle(100)
        search("More Tools")
        assertEquals(listOf("More Tools"), names())
        assertTrue(seen.none { list -> list.any { it.name == "Dragon Mounts" } })
    }

    @Test
    fun typeTabsSwitchTypeRecolourAndSearchAgain() {
        search("Sky Castle")
        assertEquals(listOf<String>(), names())
        // Sky Castle is found only once the Maps tab is chosen.
        text("Maps").performClick()
        idle()
        assertEquals(Type.MAPS, vm.typeFilter.value)
        assertEquals(listOf("Sky Castle"), names())
        assertEquals(ContextCompat.getColor(activity, R.color.tab_selected_text), text("Maps").currentTextColor)
        assertEquals(ContextCompat.getColor(activity, R.color.tab_text), text("Add-ons").currentTextColor)
    }

    @Test
    fun closeIconLeavesTheScreen() {
        bar().getChildAt(0).performClick()
        idle()
        assertTrue(vm.closed.value == true)
        assertTrue(activity.host.navController.currentDestination?.id != R.id.searchFragment)
    }

    @Test
    @Config(qualifiers = "w800dp-h400dp")
    fun twoColumnsWhenWiderThan680dpAndRecomputedOnConfigurationChange() {
        search("Dragon Mounts")
        assertEquals(2, (list().layoutManager as GridLayoutManager).spanCount)
        RuntimeEnvironment.setQualifiers("w400dp-h800dp")
        fragment.onConfigurationChanged(fragment.resources.configuration)
        idle()
        assertEquals(1, (list().layoutManager as GridLayoutManager).spanCount)
    }

    @Test
    fun progressWhileLoadingAndErrorRetryReloads() {
        val provider = App.component.dataProvider
        // Swaps the provider's private Gson for one whose Mod reading always throws, keeping the
        // original to restore before retrying.
        val gsonField = provider.javaClass.getDeclaredField("gson").apply { isAccessible = true }
        val gson = gsonField.get(provider)
        gsonField.set(provider, GsonBuilder().registerTypeAdapter(Mod::class.java, JsonDeserializer<Mod> { _, _, _ -> throw JsonParseException("broken") }).create())
        provider.addonMods = listOf()
        all(SearchView::class.java).first().setQuery("Dragon Mounts", false)
        idle(100)
        // At 100 ms the progress overlay is shown; after the full idle it is hidden, and the error
        // with its retry button is shown.
        assertEquals(View.VISIBLE, (all(ProgressBar::class.java).first().parent as View).visibility)
        idle()
        assertEquals(View.GONE, (all(ProgressBar::class.java).first().parent as View).visibility)
        assertEquals(View.VISIBLE, (retry().parent as View).visibility)
        assertEquals(View.VISIBLE, text(activity.getString(R.string.search_error)).visibility)
        // With the working Gson back, retry must load the result and hide the error row again.
        gsonField.set(provider, gson)
        retry().performClick()
        idle()
        assertEquals(listOf("Dragon Mounts"), names())
        assertEquals(View.GONE, (retry().parent as View).visibility)
    }

    @Test
    fun menuOpensSettings() {
        bar().getChildAt(2).performClick()
        idle()
        assertEquals(R.id.settingsFragment, activity.host.navController.currentDestination?.id)
    }

    @Test
    fun voiceSearchResultBecomesTheQuery() {
        bar().getChildAt(3).performClick()
        idle()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, started.intent.action)
        val data = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("sky castle"))
        // The Maps tab is chosen before the spoken result arrives because the spoken name is a
        // map; the lowercase result still matches.
        text("Maps").performClick()
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data)
        idle()
        assertEquals(listOf("Sky Castle"), names())
    }

    @Test
    fun voiceSearchWithoutRecognizerShowsTheDialog() {
        // With activity checking on, the speech intent resolves to nothing, so the screen shows
        // its explanation dialog instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        // Set on the view model directly, bypassing the bar's voice button.
        vm.startVoiceSearch.value = true
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.play_dialog_title), dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertEquals(activity.getString(R.string.play_dialog_description), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(activity.getString(R.string.btn_close), dialog.getButton(AlertDialog.BUTTON_NEGATIVE).text.toString())
    }

    @Test
    fun openingAResultLogsAndOpensDetails() {
        search("Dragon Mounts")
        list().getChildAt(0).performClick()
        idle()
        assertTrue(ShadowLog.getLogsForTag("EventLogger").any { it.msg.endsWith("open_details") })
        assertEquals(R.id.detailsFragment, activity.host.navController.currentDestination?.id)
    }

    @Test
    fun openingASkinOpensSkinDetails() {
        // The filter is set on the view model directly before searching for a skin.
        vm.typeFilter.value = Type.SKINS
        search("Knight")
        list().getChildAt(0).performClick()
        idle()
        assertEquals(R.id.detailsSkinFragment, activity.host.navController.currentDestination?.id)
    }

    @Test
    fun submittingHidesTheKeyboard() {
        val field = all(SearchView.SearchAutoComplete::class.java).first()
        field.requestFocus()
        shadowOf(activity).setCurrentFocus(field)
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(field, 0)
        assertTrue(shadowOf(imm).isSoftInputVisible)
        // Submitting must both hide the soft input and take focus away from the field.
        search("Dragon Mounts", submit = true)
        assertFalse(shadowOf(imm).isSoftInputVisible)
        assertFalse(field.hasFocus())
    }
}
