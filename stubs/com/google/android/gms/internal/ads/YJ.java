// Stands in for the ads SDK's built ad request (play-services-ads internals): a the request, b the response info.
package com.google.android.gms.internal.ads;

public final class YJ {
    public final NJ a;
    public final cK b;

    public YJ(NJ a, cK b) {
        this.a = a;
        this.b = b;
    }
}
