/*
 * Writes a type id and a code to Logcat at info level; a null type prints as null.
 */
package app.mods.logging

import android.util.Log
import com.soldavik.minecraft.mods.models.Type

object EventLogger {
    @JvmStatic
    fun log(type: Type?, code: String) {
        Log.i("EventLogger", "${type?.id} $code")
    }
}
