// Stands in for the ads SDK's flag key (play-services-ads internals): a is its default value.
package com.google.android.gms.internal.ads;

public class gb {
    public final Object a;

    public gb(Object a) {
        this.a = a;
    }
}
