// Shim: A6.h_2 is kotlinx.coroutines.CancellableContinuation as B6.c_2 uses it; g(dispatcher, value) is
// resumeUndispatched (A6.i_2 hands it on to a real continuation).
package A6;

import kotlinx.coroutines.CoroutineDispatcher;

public interface h_2 {
    void g(CoroutineDispatcher dispatcher, Object value);
}
