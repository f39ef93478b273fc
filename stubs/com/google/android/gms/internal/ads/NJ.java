// Stands in for the ads SDK's ad request type (play-services-ads internals).
package com.google.android.gms.internal.ads;

public interface NJ {
}
