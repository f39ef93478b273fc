/*
 * Immutable pair of speed and pitch, each required to be above zero, with d as the 1.0, 1.0
 * default and c as speed in thousandths.
 */
package com.google.android.gms.internal.ads;

import java.util.Locale;

public final class ll {
    public static final ll d = new ll(1.0f, 1.0f);

    public final float b;
    public final float a;

    public final int c;


    static {
        Integer.toString(0, 36);
        Integer.toString(1, 36);
    }
    public ll(float speed, float pitch) {
        O2_2.r(speed > 0.0f);
        O2_2.r(pitch > 0.0f);
        this.a = speed;
        this.b = pitch;
        // Rounds to the nearest thousandth as an int, e.g. speed 1.25 gives 1250 and 0.0004 gives
        // 0.
        this.c = Math.round(speed * 1000.0f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ll.class == obj.getClass()) {
            ll other = (ll) obj;
            // c is not compared because it is computed from a.
            if (this.a == other.a && this.b == other.b) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((527 + Float.floatToRawIntBits(this.a)) * 31) + Float.floatToRawIntBits(this.b);
    }

    @Override
    public final String toString() {
        Locale locale = Locale.US;
        Float speed = Float.valueOf(this.a);
        Float pitch = Float.valueOf(this.b);

        // Two decimals in US locale, so d prints as PlaybackParameters(speed=1.00, pitch=1.00).
        return String.format(locale, "PlaybackParameters(speed=%.2f, pitch=%.2f)", speed, pitch);
    }
}
