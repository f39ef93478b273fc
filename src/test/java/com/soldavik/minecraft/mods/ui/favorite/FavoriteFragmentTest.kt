/*
 * Checks the favourites screen against the real app component. Favourites are written through the
 * repository's set and remove coroutines. The screen is read from the fragment hosted by the
 * bottom navigation graph, started at favourites. A second test binds the fragment layout by hand
 * to see how the list handles no view model and then a replaced one. The list fills
 * asynchronously, so checks first wait for the adapter's item count.
 */
package com.soldavik.minecraft.mods.ui.favorite

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.mods.data.RemoveFavouriteCoroutine
import app.mods.data.SetFavouriteCoroutine
import app.mods.databinding.FavouriteItemViewHolder
import com.soldavik.minecraft.mods.App
import com.soldavik.minecraft.mods.R
import com.soldavik.minecraft.mods.models.Mod
import com.soldavik.minecraft.mods.models.Type
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Favourites marked through the details path are listed from Room; a tap opens details; a removed one is gone; close closes. */
@RunWith(RobolectricTestRunner::class)
class FavoriteFragmentTest {
    /**
     * Builds a minimal mod whose key, name and type are enough for listing and for the details
     * argument.
     */
    private fun mod(key: String, type: Type) = Mod().apply { primaryId = key; name = key; this.type = type; size = 1.5; downloads = 7L }

    /**
     * Idles the looper and sleeps, up to 100 times, until the adapter holds count items. It does
     * not fail by itself, leaving a timeout for the assertions that follow to catch.
     */
    private fun waitFor(list: RecyclerView, count: Int) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (list.adapter?.itemCount == count) return
            Thread.sleep(20)
        }
    }

    @Test
    fun listsFavouritesAndOpensDetails() {
        val repository = App.component.repository
        val addon = mod("addons_1", Type.ADDONS)
        val skin = mod("skins_2", Type.SKINS)
        runBlocking {
            // Each coroutine is invoked with an empty collector inside runBlocking, so both
            // favourites are stored before the screen is built.
            SetFavouriteCoroutine(repository, addon)(FlowCollector { })
            SetFavouriteCoroutine(repository, skin)(FlowCollector { })
        }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val nav = host.navController
        nav.graph = nav.navInflater.inflate(R.navigation.bottom_navigation).apply { setStartDestination(R.id.favoriteFragment) }
        shadowOf(Looper.getMainLooper()).idle()

        var list = activity.findViewById<RecyclerView>(R.id.favorite_list)
        waitFor(list, 2)
        // Sorted, because listing order is not what is checked here.
        assertEquals(listOf("addons_1", "skins_2"), (list.adapter as FavoriteAdapter).currentList.map { (it as Mod).primaryId }.sorted())

        val position = (list.adapter as FavoriteAdapter).currentList.indexOfFirst { (it as Mod).primaryId == "addons_1" }
        // An explicit measure and layout make the list create view holders that can be clicked.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.detailsFragment, nav.currentDestination!!.id)
        assertEquals("addons_1", nav.currentBackStackEntry!!.arguments!!.getParcelable<Mod>("data")!!.primaryId)

        runBlocking { RemoveFavouriteCoroutine(repository, addon)(FlowCollector { }) }
        nav.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        // Looked up again because returning from details recreates the fragment's views.
        list = activity.findViewById(R.id.favorite_list)
        waitFor(list, 1)
        assertEquals(listOf("skins_2"), (list.adapter as FavoriteAdapter).currentList.map { (it as Mod).primaryId })
        assertEquals("Favourites", activity.findViewById<TextView>(R.id.favorite_title).text.toString())

        activity.findViewById<View>(R.id.favorite_close).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Close is expected to leave the host with no destination at all.
        assertNull(nav.currentDestination)
    }

    @Test
    fun bindsWithoutAViewModelAndClicksReachTheLastOneSet() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val binding: FavouriteItemViewHolder = DataBindingUtil.inflate(activity.layoutInflater, R.layout.fragment_favorite, null, false)
        // Executing before any view model is set shows the layout binds with none.
        binding.executePendingBindings()
        activity.setContentView(binding.root)
        val models = List(2) { FavouriteViewModel(activity, App.component.favouriteDataSource) }
        // Each model in turn gets the same one-item list and is bound; the click must reach only
        // the last model set.
        for (model in models) {
            model.items.value = listOf(mod("addons_1", Type.ADDONS))
            binding.setViewModel(model)
            binding.executePendingBindings()
        }
        val list = activity.findViewById<RecyclerView>(R.id.favorite_list)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertNull(models[0].openMod.value)
        assertEquals("addons_1", models[1].openMod.value!!.primaryId)
    }
}
