// Stands in for the window library's WindowInfoTrackerImpl, which is internal there with a private
// windowBackend: here the backend hands each registered callback the layout infos of the public
// WindowInfoTracker flow of the activity, on the callback's executor, until it is unregistered.
package androidx.window.layout

import android.app.Activity
import androidx.core.util.Consumer
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

internal class WindowInfoTrackerStandIn(private val tracker: WindowInfoTracker) {
    val windowBackend get() = this
    private val jobs = HashMap<Consumer<WindowLayoutInfo>, Job>()

    fun registerLayoutChangeCallback(activity: Activity, executor: Executor, callback: Consumer<WindowLayoutInfo>) {
        jobs[callback] = CoroutineScope(executor.asCoroutineDispatcher()).launch {
            tracker.windowLayoutInfo(activity).collect { callback.accept(it) }
        }
    }

    fun unregisterLayoutChangeCallback(callback: Consumer<WindowLayoutInfo>) {
        jobs.remove(callback)?.cancel()
    }
}
