// Stands in for the ads SDK's factory type (play-services-ads internals): a provider that builds its value.
package com.google.android.gms.internal.ads;

public interface x00 extends G00 {
}
