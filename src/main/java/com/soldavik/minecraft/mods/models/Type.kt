/*
 * Mod categories: screens find an entry by matching its id, and favourites store it by constant
 * name.
 */
package com.soldavik.minecraft.mods.models

/** Mod types: [id] names the bundled asset, [cellType] picks the list row (1 item_mod, 2 item_skin; 3 would be item_ad). */
enum class Type(val id: String, val cellType: Int) {
    ADDONS("addons", 1),
    MAPS("maps", 1),
    TEXTURES("textures", 1),
    SEEDS("seeds", 1),
    SKINS("skins", 2),
}
