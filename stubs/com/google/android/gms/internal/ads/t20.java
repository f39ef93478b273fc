// Stands in for the ads SDK's listener wrapper (play-services-ads internals): a kind, b the listener holder.
package com.google.android.gms.internal.ads;

public final class t20 {
    public final int a;
    public final mI b;

    public t20(int a, mI b) {
        this.a = a;
        this.b = b;
    }
}
