// Stands in for the mp4 parser's unknown box inside the ads SDK (play-services-ads internals).
package com.google.android.gms.internal.ads;

public final class g6_2 extends c6_2 {
    public g6_2(String a) {
        super(a);
    }
}
