/*
 * A Runnable that resumes continuation t with Unit without dispatching it; d_2 can remove it from
 * u.v's pending callbacks before it runs.
 */
package B6;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

/**
 * When run, passes u and Unit.INSTANCE to t.resumeUndispatched.
 */
public final class c_2 implements Runnable {
    public final CancellableContinuation t;

    public final e_2 u;

    public c_2(CancellableContinuation t, e_2 u) {
        this.t = t;
        this.u = u;
    }

    @Override
    public final void run() {
        this.t.resumeUndispatched(this.u, Unit.INSTANCE);
    }
}
