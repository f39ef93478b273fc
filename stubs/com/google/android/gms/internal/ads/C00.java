// Stands in for the ads SDK's cached provider (play-services-ads internals).
package com.google.android.gms.internal.ads;

public interface C00 extends G00 {
}
