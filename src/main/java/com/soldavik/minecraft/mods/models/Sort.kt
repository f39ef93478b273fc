/*
 * Sort orders for the mod list, each carrying the string resource of its label.
 */
package com.soldavik.minecraft.mods.models

import com.soldavik.minecraft.mods.R

enum class Sort(val title: Int) {
    RANDOM(R.string.sort_random),
    DOWNLOADS(R.string.sort_downloads),
    LIKES(R.string.sort_likes),
    FILE_SIZE_DESC(R.string.sort_size_desc),
    FILE_SIZE_ASC(R.string.sort_size_asc),
}
