/*
 * Emits Resource.Loading, pauses 200 ms, emits the searchMods result for the query and the
 * selected filter categories, then emits Resource.Done.
 */
package app.mods.data

import com.soldavik.minecraft.mods.models.FilterValue
import com.soldavik.minecraft.mods.models.Type
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class SearchModsQuery(
    private val repository: ModRepository,
    private val type: Type,
    private val query: String,
    private val filters: List<FilterValue>,
) {
    suspend fun collectTo(collector: FlowCollector<Any?>) {
        collector.emit(Resource.Loading)
        delay(200)
        // An empty query still goes through Loading and the delay, then yields an empty Success.
        collector.emit(
            repository.dataProvider.searchMods(
                type = type,
                query = query,
                filters = filters.filter { it.isSelected }.map { it.category.id.toInt() }
            )
        )
        collector.emit(Resource.Done)
    }
}
