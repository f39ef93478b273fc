// Stands in for the ads SDK's executor service type (play-services-ads internals).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public interface Rk extends Executor {
}
