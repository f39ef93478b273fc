/*
 * Reads and writes the "settings" preferences in private mode. Writes use apply, so the values
 * change in memory at once and reach disk later.
 */
package com.soldavik.minecraft.mods.utils

import android.content.Context

/** The app's preferences, file "settings". */
object PreferenceHelper {
    private fun prefs(context: Context) = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    @JvmStatic
    fun getString(context: Context, key: String): String? = prefs(context).getString(key, null)

    /**
     * Only ever stores true; nothing here clears a flag, and getBoolean reads an unset key as
     * false.
     */
    @JvmStatic
    fun setFlag(context: Context, key: String) = prefs(context).edit().putBoolean(key, true).apply()

    @JvmStatic
    fun getBoolean(context: Context, key: String): Boolean = prefs(context).getBoolean(key, false)

    /** The age picked (details_ages) and its content rating (details_content_ratings). */
    fun setAge(context: Context, age: String, rating: String) =
        prefs(context).edit().putString("selected_age", age).putString("content_rating", rating).apply()
}
