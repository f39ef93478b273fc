// Stands in for the mp4 parser's box factory inside the ads SDK (play-services-ads internals): a(type) makes a box.
package com.google.android.gms.internal.ads;

public abstract class Z5_2 {
    public abstract c6_2 a(String type);
}
