/*
 * Room DAO for favourites. insert replaces a clashing row, delete matches the entity, getAll lists
 * the newest favouriteDate first, and getById returns null when absent.
 */
package dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.soldavik.minecraft.mods.models.Mod

/** The favourites kept in the table mods. */
@Dao
interface ModDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(mod: Mod)

    @Delete
    fun delete(mod: Mod)

    @Query("SELECT * FROM mods ORDER BY favouriteDate DESC")
    fun getAll(): List<Mod>

    @Query("SELECT * FROM mods WHERE primary_id = ?")
    fun getById(primaryId: String): Mod?
}
