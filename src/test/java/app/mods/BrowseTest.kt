/*
 * Runs ModsFragment in a bare AppCompatActivity on the bundled assets. The NavHostController
 * installed in open only appends the destination id and arguments to navigated. open adds the
 * fragment, installs the controller, idles the main looper and polls until the adapter shows rows,
 * so every test starts on a loaded list. The tests cover the type filter, background asset
 * loading, the sort cycle, row view types, the detail tap and the favourite and search buttons
 * with their logged events.
 */
package app.mods

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import app.mods.data.DataProvider
import app.mods.ui.ModsAdapter
import com.google.gson.Gson
import com.soldavik.minecraft.mods.R
import com.soldavik.minecraft.mods.models.Mod
import com.soldavik.minecraft.mods.models.Type
import com.soldavik.minecraft.mods.ui.main.mods.ModsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/** The mods screen on the bundled assets, with a nav controller that records where it goes. */
@RunWith(RobolectricTestRunner::class)
class BrowseTest {
    /**
     * Filled only by the overridden navigate; JUnit makes a new instance per test, so it starts
     * empty each time.
     */
    val navigated = mutableListOf<Pair<Int, Bundle?>>()

    fun open(type: String): ModsFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ModsFragment().apply { arguments = bundleOf("type" to type) }
        // commitNow makes the view exist immediately, which requireView on the next line needs.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Set on the fragment's root view, so controller lookups from the fragment's views find
        // this one.
        Navigation.setViewNavController(fragment.requireView(), object : NavHostController(activity) {
            override fun navigate(resId: Int, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) {
                navigated += resId to args
            }
        })
        idle()
        until { fragment.shown().isNotEmpty() }
        return fragment
    }

    /**
     * Runs every main-looper task due within the next 500 ms of looper time.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /** ListAdapter compares lists off the main thread: idles until the condition holds. */
    fun until(condition: () -> Boolean) {
        // Gives up silently after 100 rounds, about 2 s of real sleep; the caller's assertions
        // then report the failure.
        repeat(100) { if (condition()) return; Thread.sleep(20); idle() }
    }

    fun ModsFragment.shown() = (binding.recyclerView.adapter as ModsAdapter).currentList

    @Test
    fun listsTheModsOfItsTypeFromTheAsset() {
        val fragment = open("maps")
        // Only the three maps of the asset may appear, each with type MAPS, and loading must have
        // finished.
        assertEquals(setOf("Sky Castle", "Parkour Tower", "Hide and Seek City"), fragment.shown().map { it.name }.toSet())
        assertTrue(fragment.shown().all { it.type == Type.MAPS })
        assertEquals(false, fragment.viewModel.isLoading.value)
    }

    @Test
    fun assetsLoadWithoutTheMainThread() {
        val provider = DataProvider(RuntimeEnvironment.getApplication(), Gson())
        // No looper is idled here, so skinMods must fill on its own within 100 rounds of 20 ms.
        repeat(100) { if (provider.skinMods.isEmpty()) Thread.sleep(20) }
        assertTrue(provider.skinMods.isNotEmpty())
    }

    @Test
    fun sortButtonStepsThroughTheSorts() {
        val fragment = open("addons")
        // Expected orders after successive clicks: downloads descending, likes descending, size
        // descending, size ascending. Negating turns sortedBy into a descending sort: downloads 5
        // and 9 become -5 and -9, so 9 comes first.
        val orders = listOf<(Mod) -> Double>({ -it.downloads!!.toDouble() }, { -it.likes!!.toDouble() }, { -it.size!! }, { it.size!! })
        for (key in orders) {
            fragment.binding.sortButton.performClick()
            idle()
            // Compares only after the adapter has caught up with the view model's newly sorted
            // list.
            until { fragment.shown() == fragment.viewModel.mods.value }
            assertEquals(fragment.shown().sortedBy(key), fragment.shown())
        }
    }

    @Test
    fun rowLayoutFollowsTheCellTypeAndATapOpensDetails() {
        // The first addons row must use the header holder, while skins rows use the item holder.
        assertTrue(open("addons").binding.recyclerView.findViewHolderForAdapterPosition(0) is ModsAdapter.ModHeaderViewHolder)
        val fragment = open("skins")
        val row = fragment.binding.recyclerView.findViewHolderForAdapterPosition(0)!!
        assertTrue(row is ModsAdapter.ModItemViewHolder)
        row.itemView.performClick()
        idle()
        // The tap must navigate once, to the skin details destination, passing the tapped Mod as
        // "data" and logging "skins open_details".
        assertEquals(R.id.detailsSkinFragment, navigated.single().first)
        assertEquals(fragment.shown()[0], navigated.single().second!!.getParcelable<Mod>("data"))
        assertTrue(ShadowLog.getLogsForTag("EventLogger").any { it.msg == "skins open_details" })
    }

    @Test
    fun aModWithoutTypeGetsThePlainRow() {
        val fragment = open("addons")
        (fragment.binding.recyclerView.adapter as ModsAdapter).submitList(listOf(Mod()))
        until { fragment.binding.recyclerView.findViewHolderForAdapterPosition(0) is ModsAdapter.EmptyViewHolder }
        assertTrue(fragment.binding.recyclerView.findViewHolderForAdapterPosition(0) is ModsAdapter.EmptyViewHolder)
    }

    @Test
    fun favouritesAndSearchAreLoggedAndOpened() {
        val fragment = open("textures")
        fragment.binding.favoriteButton.performClick()
        fragment.binding.searchButton.performClick()
        idle()
        // Each button navigates once, in click order, and logs its event prefixed with the screen
        // type.
        assertEquals(listOf(R.id.favoriteFragment, R.id.searchFragment), navigated.map { it.first })
        val logs = ShadowLog.getLogsForTag("EventLogger").map { it.msg }
        assertTrue(logs.containsAll(listOf("textures open_favorite", "textures open_search")))
    }
}
