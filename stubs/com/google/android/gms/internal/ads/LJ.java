// Stands in for the ads SDK's ad configuration (play-services-ads internals): z is the ad unit id.
package com.google.android.gms.internal.ads;

public class LJ {
    public final String z;

    public LJ(String z) {
        this.z = z;
    }
}
