/*
 * Holds the favourites list, loaded from FavouriteDataSource in viewModelScope, and the one-shot
 * openMod request that onItemClick sets for the fragment to consume. items stays null until the
 * first load finishes. The scope is cancelled when the view model is cleared, and when loads
 * overlap, the last one to finish sets items.
 */
package com.soldavik.minecraft.mods.ui.favorite

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.mods.data.FavouriteDataSource
import com.soldavik.minecraft.mods.R
import com.soldavik.minecraft.mods.models.Mod
import kotlinx.coroutines.launch
import viewmodel.ModViewModel

/** Favourites screen: title, the favourite mods from Room, grid span, opening a mod and closing. */
class FavouriteViewModel(context: Context, private val dataSource: FavouriteDataSource) : ModViewModel(context) {
    val title = MutableLiveData<String?>(context.getString(R.string.favourites_title))
    val items = MutableLiveData<List<Any>?>()
    val spanCount = MutableLiveData(2)
    val openMod = MutableLiveData<Mod?>()
    val onItemClick: (Mod) -> Unit = { openMod.value = it }

    override fun reload() {
        viewModelScope.launch { items.value = dataSource.favourites() }
    }
}
