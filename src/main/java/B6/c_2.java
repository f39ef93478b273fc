package B6;

import A6.h_2;
import A6.i_2;

import kotlin.Unit;

/**
 * When run, passes u and Unit.INSTANCE to t.g.
 */
public final class c_2 implements Runnable {
    public final h_2 t;

    public final e_2 u;

    public c_2(i_2 t, e_2 u) {
        this.t = t;
        this.u = u;
    }

    @Override
    public final void run() {
        kotlin.Unit unit = Unit.INSTANCE;
        this.t.g(this.u, unit);
    }
}
