// Stands in for the ads SDK's ad request factory (play-services-ads internals).
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface ZJ {
    YJ a(RJ format, Context context, LJ config, t20 listener);
}
