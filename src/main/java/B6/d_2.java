/*
 * A one-argument function that ignores its Throwable argument and removes the stored Runnable, a
 * c_2, from u.v's pending callbacks so that it no longer runs later.
 */
package B6;

import androidx.annotation.NonNull;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class d_2 extends Lambda implements Function1 {

    public final e_2 u;

    public final Runnable v;

    public d_2(e_2 u, c_2 v) {
        super(1);
        this.u = u;
        this.v = v;
    }

    @NonNull
    @Override
    public final Object invoke(Object value) {
        Throwable cause = (Throwable) value;
        this.u.v.removeCallbacks(this.v);
        return Unit.INSTANCE;
    }
}
