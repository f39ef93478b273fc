package com.soldavik.minecraft.mods.models

/** One entry of a pack manifest's "modules" list. */
data class ModulesItem(
    val type: String? = null,
    val uuid: String? = null,
    val version: List<Int>? = null,
    val description: String? = null
)
