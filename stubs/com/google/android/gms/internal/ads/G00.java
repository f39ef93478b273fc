// Stands in for a provider of the ads SDK (play-services-ads internals): a() gets the value.
package com.google.android.gms.internal.ads;

public interface G00 {
    Object a();
}
