// Stands in for the ads SDK's executing request (play-services-ads internals): a request run on b.
package com.google.android.gms.internal.ads;

public final class uI {
    public final NJ a;
    public final Rk b;

    public uI(NJ a, Rk b) {
        this.a = a;
        this.b = b;
    }
}
