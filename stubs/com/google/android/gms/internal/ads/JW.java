// Stands in for the ads SDK's copy of ExoPlayer's DataSpec (play-services-ads internals).
package com.google.android.gms.internal.ads;

public class JW {
}
