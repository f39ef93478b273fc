// Stands in for the ads SDK's rewarded-ad loader (play-services-ads internals); it shows nothing.
// d is the ad unit id.
package com.google.android.gms.internal.ads;

public final class pI implements GI {
    public final String d;

    public pI(xI a, uI b, cK c, String d, Rk e) {
        this.d = d;
    }
}
