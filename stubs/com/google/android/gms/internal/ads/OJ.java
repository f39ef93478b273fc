// Stands in for the ads SDK's ad request (play-services-ads internals): b is its configuration.
package com.google.android.gms.internal.ads;

public class OJ implements NJ {
    public final LJ b;

    public OJ(LJ b) {
        this.b = b;
    }
}
