/*
 * Ascending comparators over a mod's downloads, likes and file size.
 */
package app.mods.data

import com.soldavik.minecraft.mods.models.Mod

// Each orders from low to high; DataProvider reverses those it wants high to low.
class DownloadsComparator : Comparator<Mod> {
    /**
     * compareValues orders null before any value, so a mod with no downloads or likes comes first
     * here.
     */
    override fun compare(a: Mod, b: Mod) = compareValues(a.downloads, b.downloads)
}

class LikesComparator : Comparator<Mod> {
    override fun compare(a: Mod, b: Mod) = compareValues(a.likes, b.likes)
}

class FileSizeAscComparator : Comparator<Mod> {
    override fun compare(a: Mod, b: Mod) = compareValues(a.size, b.size)
}

typealias FileSizeDescComparator = FileSizeAscComparator
