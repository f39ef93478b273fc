/*
 * Wraps the mod DAO so that writes report Success or Error instead of throwing, while reads return
 * the DAO's results directly.
 */
package app.mods.data

import com.soldavik.minecraft.mods.models.Mod
import dao.ModDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Favourites in Room: each call runs on the IO dispatcher. */
class FavouriteDataSource(private val dao: ModDao) {
    suspend fun setFavourite(mod: Mod): Resource<*> = withContext(Dispatchers.IO) {
        try {
            // Stamps the time before inserting, so the stored row keeps the moment it became a
            // favourite.
            mod.favouriteDate = System.currentTimeMillis()
            dao.insert(mod)
            Resource.Success(mod)
        } catch (e: Exception) {
            Resource.Error(e)
        }
    }

    suspend fun removeFromFavourite(mod: Mod): Resource<*> = withContext(Dispatchers.IO) {
        try {
            dao.delete(mod)
            Resource.Success(mod)
        } catch (e: Exception) {
            Resource.Error(e)
        }
    }

    /**
     * A mod counts as a favourite exactly when a row with its primaryId exists.
     */
    suspend fun isFavourite(mod: Mod): Boolean = withContext(Dispatchers.IO) { dao.getById(mod.primaryId) != null }

    suspend fun favourites(): List<Mod> = withContext(Dispatchers.IO) { dao.getAll() }
}
