package viewmodel

import action.Action
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.x_2
import com.soldavik.minecraft.mods.models.DialogData
import java.lang.ref.WeakReference

/** Base of the app's view models: context, error flag, one-shot action and dialog, closing. */
open class ModViewModel(context: Context) : ViewModel() {
    @JvmField val contextRef = WeakReference(context)
    @JvmField val error = x_2<Boolean>()
    @JvmField val actionEvent = x_2<Action>()
    @JvmField val dialog = x_2<DialogData>()
    @JvmField val actionText = x_2<String>()
    @JvmField val closed = x_2<Boolean>()

    open fun reload() {}

    open fun close() {
        closed.value = true
    }

    open fun onBackClick() = close()

    open fun onAction() = reload()
}
