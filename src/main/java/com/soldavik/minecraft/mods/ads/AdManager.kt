/*
 * A holder: setContentRating only stores the string, and callers set activity and initialized
 * directly.
 */
package com.soldavik.minecraft.mods.ads

import android.app.Activity
import android.content.Context

/** Holds what ads need (activity, consent given, content rating); no ad SDK is linked, so nothing is shown. */
class AdManager(val context: Context) {
    var activity: Activity? = null
    var initialized = false
    var rating: String? = null

    fun setContentRating(rating: String) {
        this.rating = rating
    }
}
