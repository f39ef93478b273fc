// Shim: A6.i_2 is kotlinx.coroutines.CancellableContinuationImpl; it wraps the real continuation t and
// hands g on to its resumeUndispatched.
package A6;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

public final class i_2 implements h_2 {
    public final CancellableContinuation t;

    public i_2(CancellableContinuation t) {
        this.t = t;
    }

    @Override
    public void g(CoroutineDispatcher dispatcher, Object value) {
        t.resumeUndispatched(dispatcher, value);
    }
}
