// Stands in for ExoPlayer's HttpDataSourceException inside the ads SDK (play-services-ads internals).
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class N00 extends IOException {
    public N00(String message, JW dataSpec, int errorCode, int type) {
        super(message);
    }
}
