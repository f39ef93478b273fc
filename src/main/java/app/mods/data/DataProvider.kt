/*
 * Keeps an in-memory list of mods for each of five content types, filled from bundled JSON assets
 * by coroutines started at construction, and answers sorted or search requests from those lists.
 * getSortedMods and searchMods read a type's cached field, fall back to readMods while it is still
 * empty, then filter by category ids.
 */
package app.mods.data

import android.content.Context
import com.google.gson.Gson
import com.soldavik.minecraft.mods.models.Mod
import com.soldavik.minecraft.mods.models.Sort
import com.soldavik.minecraft.mods.models.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.io.InputStreamReader
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class DataProvider(
    val context: Context,
    val gson: Gson,
) {
    @Volatile var addonMods = listOf<Mod>()
    @Volatile var mapMods = listOf<Mod>()
    @Volatile var textureMods = listOf<Mod>()
    @Volatile var seedMods = listOf<Mod>()
    @Volatile var skinMods = listOf<Mod>()

    init {
        // The five loads run off the main thread, because readMods never switches dispatcher.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        scope.launch {
            addonMods = readMods(Type.ADDONS)
        }

        scope.launch {
            mapMods = readMods(Type.MAPS)
        }

        scope.launch {
            textureMods = readMods(Type.TEXTURES)
        }

        scope.launch {
            seedMods = readMods(Type.SEEDS)
        }

        scope.launch {
            skinMods = readMods(Type.SKINS)
        }
    }

    suspend fun getSortedMods(
        type: Type,
        sort: Sort,
        filters: List<Int>
    ): Resource.Success<List<Mod>> {
        // The filter step keeps every mod when filters is empty, otherwise only mods whose
        // categoryId is listed, so [3, 7] drops a mod with categoryId 5.
        val source = when(type) {
            Type.ADDONS -> {
                addonMods
            }
            Type.MAPS -> {
                mapMods
            }
            Type.SEEDS -> {
                seedMods
            }
            Type.TEXTURES -> {
                textureMods
            }
            Type.SKINS -> {
                skinMods
            }
        }.ifEmpty {
            readMods(type)
        }.filter { filters.isEmpty() || it.categoryId in filters }

        return Resource.Success(
            when(sort) {
                // DOWNLOADS, LIKES and FILE_SIZE_DESC reverse the comparator's order,
                // FILE_SIZE_ASC keeps it, and any other sort gives a new random order per call.
                Sort.DOWNLOADS -> source.sortedWith(DownloadsComparator()).reversed()
                Sort.LIKES -> source.sortedWith(LikesComparator()).reversed()
                Sort.FILE_SIZE_DESC -> source.sortedWith(FileSizeDescComparator()).reversed()
                Sort.FILE_SIZE_ASC -> source.sortedWith(FileSizeAscComparator())
                else -> source.shuffled()
            }
        )
    }

    suspend fun searchMods(
        type: Type,
        query: String,
        filters: List<Int>
    ): Resource.Success<List<Mod>> {
        // An empty query returns an empty list without reading any mods.
        if (query.isEmpty()) {
            return Resource.Success(listOf())
        }

        val source = when(type) {
            Type.ADDONS -> {
                addonMods
            }
            Type.MAPS -> {
                mapMods
            }
            Type.SEEDS -> {
                seedMods
            }
            Type.TEXTURES -> {
                textureMods
            }
            Type.SKINS -> {
                skinMods
            }
        }.ifEmpty {
            readMods(type)
        }.filter { filters.isEmpty() || it.categoryId in filters }

        // Only whole names match, ignoring case: query "skyblock" matches "SkyBlock" but not
        // "SkyBlock 2"; a null name never matches.
        return Resource.Success(source.filter { it.name?.equals(query, ignoreCase = true) == true })
    }

    // Loads the bundled "<type id>.json" asset and returns its mods in random order
    suspend fun readMods(type: Type): List<Mod> = suspendCoroutine { continuation ->
        val data = context.assets.open("${type.id}.json")
        val reader = InputStreamReader(data)
        val mods =  reader.use { gson.fromJson(it, Array<Mod>::class.java) }

        for (mod in mods) {
            mod.type = type
        }

        val shuffledList = mods.toMutableList()
        shuffledList.shuffle()

        // Resume happens inside the block, so the whole read and parse runs on the caller's thread
        // before readMods returns.
        continuation.resume(shuffledList)
    }
}
