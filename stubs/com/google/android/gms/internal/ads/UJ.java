// Stands in for the ads SDK's response holder (play-services-ads internals): b is the last response.
package com.google.android.gms.internal.ads;

public class UJ {
    public nJ b;
}
