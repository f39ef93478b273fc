// Stands in for the ads SDK's ad wrapper (play-services-ads internals): a the wrapped ad.
package com.google.android.gms.internal.ads;

public final class xI {
    public final wI a;

    public xI(wI a) {
        this.a = a;
    }
}
