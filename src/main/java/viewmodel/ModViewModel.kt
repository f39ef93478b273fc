/*
 * Holds what every screen's view model shares as LiveData that views observe: a weakly held
 * context, an error flag, a one-shot action, a dialog, action text and a closed flag. Back clicks
 * route to close(), which only sets closed to true. The action button routes to reload(), which
 * does nothing until a subclass overrides it.
 */
package viewmodel

import action.Action
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.soldavik.minecraft.mods.models.DialogData
import java.lang.ref.WeakReference

/** Base of the app's view models: context, error flag, one-shot action and dialog, closing. */
open class ModViewModel(context: Context) : ViewModel() {
    /**
     * Held weakly so the view model, which can outlive its screen, does not keep the context
     * alive; get() may return null.
     */
    @JvmField val contextRef = WeakReference(context)
    @JvmField val error = MutableLiveData<Boolean>()
    @JvmField val actionEvent = MutableLiveData<Action>()
    @JvmField val dialog = MutableLiveData<DialogData>()
    @JvmField val actionText = MutableLiveData<String>()
    @JvmField val closed = MutableLiveData<Boolean>()

    open fun reload() {}

    open fun close() {
        closed.value = true
    }

    open fun onBackClick() = close()

    open fun onAction() = reload()
}
