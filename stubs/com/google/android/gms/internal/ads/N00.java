// Stands in for ExoPlayer's HttpDataSourceException inside the ads SDK (play-services-ads internals).
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class N00 extends IOException {
    public final JW a;
    public final int b;
    public final int c;

    public N00(String message, JW a, int b, int c) {
        super(message);
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
