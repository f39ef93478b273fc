// Stands in for the ads SDK's preconditions (play-services-ads internals): r is checkArgument.
package com.google.android.gms.internal.ads;

public final class O2_2 {
    public static void r(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
