package B6;

import androidx.annotation.NonNull;

import f6.Unit;

import q6.l_2;

import r6.k_2;

public final class d_2 extends k_2 implements l_2 {

    public final e_2 u;

    public final Runnable v;

    public d_2(e_2 u, c_2 v) {
        super(1);
        this.u = u;
        this.v = v;
    }

    @NonNull
    @Override
    public final Object l(Object value) {
        // The cause is ignored. v is removed from u.v's pending callbacks in every case.
        Throwable cause = (Throwable) value;
        this.u.v.removeCallbacks(this.v);
        return Unit.a;
    }
}
