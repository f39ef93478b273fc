// Stands in for the ads SDK's empty ad (play-services-ads internals): shows nothing.
package com.google.android.gms.internal.ads;

public class wI implements GI {
}
