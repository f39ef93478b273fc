// Stands in for the ads SDK's ad wrapper (play-services-ads internals) around the given ad.
package com.google.android.gms.internal.ads;

public final class xI {
    public xI(wI a) {
    }
}
