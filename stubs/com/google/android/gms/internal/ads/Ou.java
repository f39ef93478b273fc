// Stand-in for a merged class of the ads/consent SDK that holds two values: built as a form request
// (activity, dismiss listener) and as a form builder (component graph, form).
package com.google.android.gms.internal.ads;

public final class Ou {
    public Object t;
    public Object u;

    public Ou(Object t, Object u) {
        this.t = t;
        this.u = u;
    }
}
