/*
 * Loads one type's mods through ModsQuery and exposes them as LiveData, along with the loading
 * state and the sort, for the bar and list bindings. The open* fields carry navigation requests to
 * the screen. Each reload cancels the previous query, so only the newest query writes to mods.
 */
package app.mods.ui

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import app.mods.data.ModRepository
import app.mods.data.ModsQuery
import app.mods.data.Resource
import com.soldavik.minecraft.mods.R
import com.soldavik.minecraft.mods.models.Filter
import com.soldavik.minecraft.mods.models.FilterValue
import com.soldavik.minecraft.mods.models.Mod
import com.soldavik.minecraft.mods.models.Sort
import com.soldavik.minecraft.mods.models.Type
import com.soldavik.minecraft.mods.ui.main.mods.filter.ValueModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import viewmodel.ModViewModel

/** The mods of one type, sorted and filtered by category; opens details, favourites and search. */
open class ModsViewModel(context: Context, val repository: ModRepository, type: Type) : ModViewModel(context) {
    @JvmField val type = ObservableField(type)
    @JvmField val mods = MutableLiveData<List<Mod>>()
    @JvmField val isLoading = MutableLiveData(false)
    @JvmField val sort = MutableLiveData(Sort.RANDOM)
    @JvmField val openFilter = MutableLiveData<Boolean>()
    @JvmField val openDetails = MutableLiveData<Mod>()
    @JvmField val openFavorite = MutableLiveData<Boolean>()
    @JvmField val openSearch = MutableLiveData<Boolean>()
    /**
     * Handed to the list adapter, so every item click runs the details action against this model.
     */
    @JvmField val onItemClick: (Mod) -> Unit = { OpenDetailsAction(this, it).invoke() }

    /** One value per category of the type's mods; the selected ones filter the list. */
    var filters = listOf<FilterValue>()
    private var job: Job? = null

    init {
        viewModelScope.launch {
            // Gives distinct category ids in ascending order, all unselected; for example, ids 3,
            // 1, 3 give filters for 1 and 3.
            filters = repository.dataProvider.readMods(type).map { it.categoryId }.distinct().sorted()
                .map { FilterValue(Filter(it.toLong(), context.getString(R.string.filter_category, it)), false) }
        }
        // Called without waiting for the filter coroutine, so the first query uses whatever
        // filters holds at that moment.
        reload()
    }

    override fun reload() {
        // Cancelling first stops an older, slower query from overwriting a newer list.
        job?.cancel()
        job = viewModelScope.launch {
            ModsQuery(repository, type.get()!!, sort.value!!, filters).collectTo {
                when (it) {
                    Resource.Loading -> isLoading.value = true
                    is Resource.Success<*> -> mods.value = it.data as List<Mod>
                    Resource.Done -> isLoading.value = false
                }
            }
        }
    }

    fun nextSort() {
        // Wraps around: from the last of n entries, (n - 1 + 1) % n is 0, which is the first sort.
        sort.value = Sort.entries[(sort.value!!.ordinal + 1) % Sort.entries.size]
        reload()
    }

    /**
     * Throws NullPointerException if the context reference has been cleared.
     */
    fun filterModel() = ValueModel(contextRef.get()!!, filters)

    fun onFavoriteClick() {
        OpenFavoriteAction(this).invoke()
    }

    fun onSearchClick() {
        OpenSearchAction(this).invoke()
    }
}
