/*
 * Opens the addons ModsFragment, waits for its list, presses the filter button and takes the
 * FilterItemViewHolder binding from the dialog ShadowDialog saw last. Tests toggle rows of the
 * dialog's list, press apply or close, and read the names the main list shows once the adapter
 * matches the view model.
 */
package app.mods

import android.app.Dialog
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.mods.databinding.FilterItemViewHolder
import app.mods.ui.ModsAdapter
import com.soldavik.minecraft.mods.ui.main.mods.ModsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The category filter dialog of the addons screen (categories 1, 2, 3 in the bundled asset). */
@RunWith(RobolectricTestRunner::class)
class FilterDialogTest {
    lateinit var fragment: ModsFragment
    lateinit var dialog: Dialog
    lateinit var filter: FilterItemViewHolder

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /** ListAdapter compares lists off the main thread: idles until it shows the view model's list. */
    fun shown(): Set<String?> {
        val adapter = fragment.binding.recyclerView.adapter as ModsAdapter
        // Stops at the first match or after 100 rounds, about 2 s of sleep; past that the returned
        // set may be stale.
        for (i in 0 until 100) {
            if (adapter.currentList == fragment.viewModel.mods.value) break
            Thread.sleep(20)
            idle()
        }
        return adapter.currentList.map { it.name }.toSet()
    }

    @Before
    fun openDialog() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        fragment = ModsFragment().apply { arguments = bundleOf("type" to "addons") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        // Waits for the first list before the filter button is pressed.
        shown()
        fragment.binding.filterButton.performClick()
        idle()
        dialog = ShadowDialog.getLatestDialog()
        // The dialog's content frame holds the inflated layout as its first child, and getBinding
        // returns the binding attached to it.
        filter = DataBindingUtil.getBinding((dialog.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))!!
    }

    /**
     * Clicks the row's whole item view; closeDropsTheToggles shows this flips the filter's
     * selected flag.
     */
    fun toggle(position: Int) = filter.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    @Test
    fun applyWithASelectionShowsOnlyThoseCategories() {
        // With row 0 selected, only Dragon Mounts and Zombie Apocalypse may remain, and the dialog
        // must close.
        toggle(0)
        filter.applyButton.performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertEquals(setOf("Dragon Mounts", "Zombie Apocalypse"), shown())
    }

    @Test
    fun applyWithNoneSelectedAsksForOneAndStaysOpen() {
        filter.applyButton.performClick()
        idle()
        assertTrue(dialog.isShowing)
        // With nothing selected, apply must keep the dialog open and put a fixed string resource
        // into its text view.
        assertEquals(fragment.getString(2131951954), filter.textView.text.toString())
    }

    @Test
    fun closeDropsTheToggles() {
        toggle(1)
        assertTrue(fragment.viewModel.filters[1].selected)
        filter.closeButton.performClick()
        idle()
        assertFalse(dialog.isShowing)
        // Closing must undo the unapplied toggle and leave all four addons shown.
        assertFalse(fragment.viewModel.filters[1].selected)
        assertEquals(4, shown().size)
    }
}
