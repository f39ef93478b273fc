// Stands in for the mp4 parser's movie header box inside the ads SDK (play-services-ads internals).
package com.google.android.gms.internal.ads;

public final class f6_2 extends c6_2 {
    public f6_2() {
        super("mvhd");
    }
}
