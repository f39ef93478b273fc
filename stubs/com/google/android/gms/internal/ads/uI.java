// Stands in for the ads SDK's executing request (play-services-ads internals): a request run on an executor.
package com.google.android.gms.internal.ads;

public final class uI {
    public uI(NJ a, Rk b) {
    }
}
