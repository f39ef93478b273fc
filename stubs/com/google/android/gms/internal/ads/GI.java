// Stands in for the ads SDK's loaded-ad type (play-services-ads internals).
package com.google.android.gms.internal.ads;

public interface GI {
}
