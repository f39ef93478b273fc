// Stands in for the ads SDK's async function (play-services-ads internals): d(input) gives a future.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

public interface OQ {
    ListenableFuture d(Object input);
}
