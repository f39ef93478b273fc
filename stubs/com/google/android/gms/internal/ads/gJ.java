// Stands in for the ads SDK's ad part (play-services-ads internals): a lists its renderer names.
package com.google.android.gms.internal.ads;

import java.util.List;

public class gJ {
    public final List<String> a;

    public gJ(List<String> a) {
        this.a = a;
    }
}
