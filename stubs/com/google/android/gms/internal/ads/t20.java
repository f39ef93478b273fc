// Stands in for the ads SDK's listener wrapper (play-services-ads internals) of a kind and a listener holder.
package com.google.android.gms.internal.ads;

public final class t20 {
    public t20(int a, mI b) {
    }
}
