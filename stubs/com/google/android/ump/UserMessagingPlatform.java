// Stand-in for the consent SDK's UserMessagingPlatform; called members only.
package com.google.android.ump;

import android.content.Context;

public final class UserMessagingPlatform {
    public static ConsentInformation getConsentInformation(Context context) {
        return Z2.a_2.a(context).b();
    }
}
