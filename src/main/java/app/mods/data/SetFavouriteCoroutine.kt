/*
 * Emits Resource.Loading, the data source's result of setting the mod as favourite, then
 * Resource.Done into the collector.
 */
package app.mods.data

import com.soldavik.minecraft.mods.models.Mod
import kotlinx.coroutines.flow.FlowCollector

class SetFavouriteCoroutine(val repository: ModRepository, val mod: Mod){
    operator suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(Resource.Loading)
        collector.emit(repository.dataSource.setFavourite(mod))
        collector.emit(Resource.Done)
    }
}
