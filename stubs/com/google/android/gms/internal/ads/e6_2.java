// Stands in for the mp4 parser's movie box inside the ads SDK (play-services-ads internals).
package com.google.android.gms.internal.ads;

public final class e6_2 extends c6_2 {
    public e6_2() {
        super("moov");
    }
}
