/*
 * Turns incoming Firebase Cloud Messaging messages that carry a notification payload into system
 * notifications that open MainActivity when tapped. Each notification is posted on the default
 * channel id and is dismissed when tapped.
 */
package com.soldavik.minecraft.mods.services

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.soldavik.minecraft.mods.R
import com.soldavik.minecraft.mods.ui.MainActivity

class NotificationService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Data-only messages have no notification payload, so they are dropped here and nothing is
        // shown.
        if (remoteMessage.notification == null) {
            return
        }
        val title: String? = remoteMessage.notification?.title
        val msg: String? = remoteMessage.notification?.body
        // Request code 0 with no extras, so every message produces an equivalent intent;
        // FLAG_IMMUTABLE is required for PendingIntents from Android 12 on.
        val pendingIntent = PendingIntent.getActivity(
            this, 0, Intent(
                this,
                MainActivity::class.java
            ), PendingIntent.FLAG_IMMUTABLE
        )
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // This channel id must match the channel App creates, or on Android 8.0 and later the
        // system will not show the notification.
        val builder = NotificationCompat.Builder(this, resources.getString(R.string.default_notification_channel_id))
        builder.setContentTitle(title).setContentText(msg)
            .setSmallIcon(R.drawable.ic_stat_ic_notification)
            .setColor(ContextCompat.getColor(baseContext, R.color.gnt_blue))
        builder.setAutoCancel(true)
        builder.setPriority(NotificationCompat.PRIORITY_MAX)
        val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val audioAttributes: AudioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()
        builder.setSound(uri)
        builder.setDefaults(Notification.DEFAULT_ALL)
        builder.setContentIntent(pendingIntent)
        // The id is the current time in milliseconds truncated to Int, so successive messages get
        // distinct ids and stack rather than replacing each other.
        notificationManager.notify(System.currentTimeMillis().toInt(), builder.build())
    }

    public override fun onNewToken(token: String) {
    }
}
