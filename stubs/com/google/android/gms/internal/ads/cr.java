// Stands in for the ads SDK's response future step (play-services-ads internals): a(future) hands on a future.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

public interface cr {
    ListenableFuture a(ListenableFuture future);
}
