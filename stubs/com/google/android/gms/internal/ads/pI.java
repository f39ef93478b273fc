// Stands in for the ads SDK's rewarded-ad loader (play-services-ads internals); it shows nothing.
package com.google.android.gms.internal.ads;

public final class pI implements GI {
    public final xI a;
    public final uI b;
    public final cK c;
    public final String d;
    public final Rk e;

    public pI(xI a, uI b, cK c, String d, Rk e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
