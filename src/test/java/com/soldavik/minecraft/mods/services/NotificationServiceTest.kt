/*
 * Calls the push service's message handler directly under Robolectric, then reads what the shadow
 * notification manager holds. Each test gets a fresh service instance, so the posted list starts
 * empty.
 */
package com.soldavik.minecraft.mods.services

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.soldavik.minecraft.mods.R
import com.soldavik.minecraft.mods.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Push messages: a notification payload posts a notification; a data-only message posts none. */
@RunWith(RobolectricTestRunner::class)
class NotificationServiceTest {
    private val service = Robolectric.buildService(NotificationService::class.java).create().get()
    /**
     * A getter, so each read sees the notifications posted so far rather than a snapshot taken at
     * construction.
     */
    private val notifications get() = shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * Builds a RemoteMessage from plain string extras, whose keys decide whether it carries a
     * notification or only data.
     */
    private fun message(vararg pairs: Pair<String, String>) =
        RemoteMessage(Bundle().apply { pairs.forEach { putString(it.first, it.second) } })

    @Test
    fun notificationMessagePostsANotification() {
        // With the gcm.n. keys present, the message carries a notification part with this title
        // and body, which the service posts.
        service.onMessageReceived(message("gcm.n.e" to "1", "gcm.n.title" to "New maps", "gcm.n.body" to "Five new maps"))
        val posted = notifications.single()
        assertEquals(service.getString(R.string.default_notification_channel_id), posted.channelId)
        assertEquals("New maps", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Five new maps", posted.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(R.drawable.ic_stat_ic_notification, posted.smallIcon.resId)
        assertEquals(service.getColor(R.color.gnt_blue), posted.color)
        assertTrue(posted.flags and Notification.FLAG_AUTO_CANCEL != 0)
        // The content intent is unwrapped through its shadow to read the saved intent, which must
        // target MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun dataOnlyMessagePostsNone() {
        service.onMessageReceived(message("mod" to "42"))
        assertTrue(notifications.isEmpty())
    }
}
