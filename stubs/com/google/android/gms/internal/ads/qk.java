// Stands in for the ads SDK's app settings (play-services-ads internals): j tells whether ads are enabled.
package com.google.android.gms.internal.ads;

public class qk {
    public final boolean j;

    public qk(boolean j) {
        this.j = j;
    }
}
