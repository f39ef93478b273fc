/*
 * Turns one sorted-list request into three events on a collector: Resource.Loading, then after a
 * 200 ms pause the Success from getSortedMods, then Resource.Done.
 */
package app.mods.data

import com.soldavik.minecraft.mods.models.FilterValue
import com.soldavik.minecraft.mods.models.Sort
import com.soldavik.minecraft.mods.models.Type
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class ModsQuery(
    private val repository: ModRepository,
    private val type: Type,
    private val sort: Sort,
    private val filters: List<FilterValue>,
) {
    suspend fun collectTo(collector: FlowCollector<Any?>) {
        collector.emit(Resource.Loading)
        delay(200)
        // Only selected filters count; with none selected the list is empty and getSortedMods
        // keeps every category.
        val filterIds = filters.filter { it.isSelected }.map { it.category.id.toInt() }
        collector.emit(
            repository.dataProvider.getSortedMods(
                type = type,
                sort = sort,
                filters = filterIds,
            )
        )
        collector.emit(Resource.Done)
    }
}
