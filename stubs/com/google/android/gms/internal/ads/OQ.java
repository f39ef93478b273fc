// Stands in for the ads SDK's async function (play-services-ads internals): d(input) gives a future.
package com.google.android.gms.internal.ads;

public interface OQ {
    b4.b_2 d(Object input);
}
