// Stands in for the ads SDK's ad listener holder (play-services-ads internals).
package com.google.android.gms.internal.ads;

public class mI {
}
