// Stands in for the ads SDK's executors (play-services-ads internals): a runs each task at once.
package com.google.android.gms.internal.ads;

public final class Sk {
    public static final Rk a = Runnable::run;
}
