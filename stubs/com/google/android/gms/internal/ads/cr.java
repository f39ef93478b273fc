// Stands in for the ads SDK's response future step (play-services-ads internals): a(future) hands on a future.
package com.google.android.gms.internal.ads;

public interface cr {
    b4.b_2 a(b4.b_2 future);
}
