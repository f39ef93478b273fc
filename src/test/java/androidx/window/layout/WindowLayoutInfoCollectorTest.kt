/*
 * Feeds twelve WindowLayoutInfo values into a shared flow that replays all of them, behind a
 * WindowInfoTracker whose windowLayoutInfo returns that flow. It then collects through
 * WindowInfoTrackerStandIn.collectWindowLayoutInfo into a flow cut off after ten items. Finally it
 * checks which ten arrive and that ending the collection leaves no subscriber.
 */
package androidx.window.layout

import android.app.Activity
import android.graphics.Rect
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WindowLayoutInfoCollectorTest {
    @Test
    fun aBurstKeepsTheNewestTenAndCollectionEndUnregisters() = runBlocking {
        val fold = object : DisplayFeature {
            override val bounds = Rect()
        }
        // Info number n carries n copies of the same feature, so equality of the lists pins down
        // exactly which infos arrived.
        val infos = List(12) { WindowLayoutInfo(List(it) { fold }) }
        val updates = MutableSharedFlow<WindowLayoutInfo>(replay = 12)
        infos.forEach { updates.tryEmit(it) }
        val tracker = WindowInfoTrackerStandIn(object : WindowInfoTracker {
            override fun windowLayoutInfo(activity: Activity) = updates
        })
        val activity = Robolectric.buildActivity(Activity::class.java).get()

        val received = flow { tracker.collectWindowLayoutInfo(this, activity) }.take(10).toList()

        // Of the twelve values 0 to 11, the expected ten are 2 to 11, the newest. Once take stops
        // the collection, subscriptionCount must be back to 0.
        assertEquals(infos.drop(2), received)
        assertEquals(0, updates.subscriptionCount.value)
    }
}
