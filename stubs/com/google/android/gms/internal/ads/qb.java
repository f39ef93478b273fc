// Stands in for the ads SDK's flag table (play-services-ads internals); by default no rewarded ad is built.
package com.google.android.gms.internal.ads;

public final class qb {
    public static final gb z5 = new gb(Boolean.FALSE);
    public static final gb A5 = new gb(Boolean.FALSE);
    public static final hb C5 = new hb(0);
}
