// Stands in for the ads SDK's int flag key (play-services-ads internals).
package com.google.android.gms.internal.ads;

public class hb extends gb {
    public hb(int a) {
        super(a);
    }
}
