// Stands in for the ads SDK's ad response info (play-services-ads internals).
package com.google.android.gms.internal.ads;

public class cK {
}
