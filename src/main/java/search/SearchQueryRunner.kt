/*
 * Clears the action text and the list first, then searches only for queries longer than two
 * characters. For example, "ab" just leaves the list empty.
 */
package search

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The search after a query change, run inside the job that the next change cancels. */
class SearchQueryRunner(private val viewModel: SearchViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.actionText.value = null
        viewModel.modsList.value = ArrayList()
        if ((viewModel.queryText.value?.length ?: 0) > 2) LoadModsTask(viewModel, null)(scope)
    }
}
