/*
 * Keeps a code in v and a map in w; the superclass message is "Response code: " plus the code.
 */
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class O00 extends N00 {
    public final int v;

    public final Map w;



    public O00(int i, JW jw, Map map) {
        super("Response code: " + i, jw, 2004, 1);

        this.v = i;
        this.w = map;
    }
}
