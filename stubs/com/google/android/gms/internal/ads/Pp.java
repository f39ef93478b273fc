// Stand-in for a consent SDK internal callback (merged into this class; W0.a_2 as failure
// listener): a retried info update failed, so the retry is over.
package com.google.android.gms.internal.ads;

public final class Pp extends W0.a_2 {
    public Pp(int kind, Z2.j0_2 info) {
        super(kind, info);
    }
}
