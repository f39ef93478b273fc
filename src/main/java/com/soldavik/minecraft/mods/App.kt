/*
 * Creates the app's notification channel at startup on Android 8.0 and later, using the default
 * channel id string that NotificationService also uses when it builds notifications. Shared static
 * values sit in the companion object.
 */
package com.soldavik.minecraft.mods

import android.app.NotificationManager
import android.os.Build
import application.BaseApplication
import com.google.android.gms.internal.ads.Fm

class App : BaseApplication() {

    override fun onCreate() {
        super.onCreate()

        // Create a Notification channel
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26, so older versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                Fm.a(
                    resources.getString(R.string.default_notification_channel_id),
                    resources.getString(R.string.default_notification_channel_id)
                )
            )
        }
    }

    companion object {
        var serverUrl = "https://files.example"
        lateinit var component: AppComponent
    }
}
