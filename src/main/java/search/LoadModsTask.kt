/*
 * Collects the SearchModsQuery flow for the current type and query text, with an empty list as the
 * last argument. Each Success is copied into modsList, and any other state sets isLoading.
 * typeFilter and queryText must be set before it runs; otherwise the !! throws and the error row
 * is shown.
 */
package search

import app.mods.data.Resource
import app.mods.data.SearchModsQuery
import com.soldavik.minecraft.mods.R
import com.soldavik.minecraft.mods.models.Mod
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Searches the query in the selected type into modsList; a failure shows the error row. */
class LoadModsTask(private val viewModel: SearchViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            SearchModsQuery(viewModel.repository, viewModel.typeFilter.value!!, viewModel.queryText.value!!, listOf()).collectTo {
                if (it is Resource.Success<*>) viewModel.modsList.value = ArrayList(it.data as List<Mod>)
                else viewModel.isLoading.value = it == Resource.Loading
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so a newer query can stop this search without showing the
            // error row.
            if (e is CancellationException) throw e
            viewModel.error.value = true
            viewModel.actionText.value = viewModel.contextRef.get()?.getString(R.string.search_error)
        } finally {
            viewModel.isLoading.value = false
        }
    }
}
