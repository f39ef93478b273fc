/*
 * Maps a type string to a c6_2: "moov" to an e6_2, "mvhd" to an f6_2, any other string to a g6_2
 * holding it.
 */
package com.google.android.gms.internal.ads;

public final class Il extends Z5_2 {
    public static final Il c = new Il();


    @Override
    public final c6_2 a(String s) {
        if ("moov".equals(s)) {
            return new e6_2();
        }
        if ("mvhd".equals(s)) {
            return new f6_2();
        }
        return new g6_2(s);
    }
}
