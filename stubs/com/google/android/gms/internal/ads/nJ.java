// Stands in for the ads SDK's server response (play-services-ads internals): b.t lists its ad parts.
package com.google.android.gms.internal.ads;

import java.util.List;

public class nJ {
    public final a_2 b;

    public nJ(List<gJ> parts) {
        this.b = new a_2(parts);
    }

    public static final class a_2 {
        public final List<gJ> t;

        a_2(List<gJ> t) {
            this.t = t;
        }
    }
}
