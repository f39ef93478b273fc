// Stands in for the ads SDK's instance provider (play-services-ads internals).
package com.google.android.gms.internal.ads;

public interface y00 extends G00 {
}
