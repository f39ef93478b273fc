// Stands in for the ads SDK's ad format enum (play-services-ads internals).
package com.google.android.gms.internal.ads;

public enum RJ {
    Rewarded
}
