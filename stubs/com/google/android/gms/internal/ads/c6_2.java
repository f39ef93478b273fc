// Stands in for the mp4 parser's box inside the ads SDK (play-services-ads internals): a is its type.
package com.google.android.gms.internal.ads;

public abstract class c6_2 {
    public final String a;

    protected c6_2(String a) {
        this.a = a;
    }
}
