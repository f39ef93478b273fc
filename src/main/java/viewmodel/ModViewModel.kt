package viewmodel

import action.Action
import android.content.Context
import androidx.lifecycle.Q_2
import androidx.lifecycle.x_2
import com.soldavik.minecraft.mods.models.DialogData
import java.lang.ref.WeakReference

/** Base of the app's view models: context, error flag, one-shot action and dialog, closing. */
open class ModViewModel(context: Context) : Q_2() {
    val contextRef = WeakReference(context)
    val error = x_2<Boolean>()
    val actionEvent = x_2<Action>()
    val dialog = x_2<DialogData>()
    val actionText = x_2<String>()
    val closed = x_2<Boolean>()

    open fun reload() {}

    open fun close() {
        closed.value = true
    }

    open fun onBackClick() = close()

    open fun onAction() = reload()
}
