// Stand-in for an ads-SDK internal helper (not served) that builds a notification channel.
package com.google.android.gms.internal.ads;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class Fm {
    public static NotificationChannel a(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
