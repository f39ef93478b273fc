package androidx.window.layout

import android.app.Activity
import androidx.core.util.Consumer
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.Executor

/**
 * Registers a layout change callback for [activity] with the window backend and emits every
 * received [WindowLayoutInfo] to [collector]. Values pass through a channel that drops the oldest
 * entry when full; the callback is unregistered once collection ends.
 */
internal suspend fun WindowInfoTrackerStandIn.collectWindowLayoutInfo(
    collector: FlowCollector<WindowLayoutInfo>,
    activity: Activity
) {
    // Capacity 10 with DROP_OLDEST means trySend never fails for lack of room; on a burst of more
    // than 10 updates the oldest are lost, so the collector still ends on the newest layout.
    val channel = Channel<WindowLayoutInfo>(
        capacity = 10,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val consumer = Consumer<WindowLayoutInfo> { value ->
        channel.trySend(value)
    }
    // The executor runs each callback directly on the thread the backend calls from.
    windowBackend.registerLayoutChangeCallback(activity, Executor { it.run() }, consumer)
    try {
        for (windowLayoutInfo in channel) {
            collector.emit(windowLayoutInfo)
        }
    } finally {
        // Runs on cancellation as well, so the consumer is removed whenever collection stops.
        windowBackend.unregisterLayoutChangeCallback(consumer)
    }
}
