package com.soldavik.minecraft.mods.utils

import android.content.Context

/** The app's preferences, file "settings". */
object PreferenceHelper {
    private fun prefs(context: Context) = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    @JvmStatic
    fun getString(context: Context, key: String): String? = prefs(context).getString(key, null)

    @JvmStatic
    fun setFlag(context: Context, key: String) = prefs(context).edit().putBoolean(key, true).apply()

    @JvmStatic
    fun getBoolean(context: Context, key: String): Boolean = prefs(context).getBoolean(key, false)
}
