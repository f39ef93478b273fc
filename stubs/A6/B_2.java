// Shim: A6.B_2 is kotlinx.coroutines.CoroutineExceptionHandler; h(context, e) is handleException,
// B_2.a_2.t is its Key.
package A6;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public interface B_2 extends CoroutineExceptionHandler {
    // context is passed only when it is an i6.f_2, else null
    void h(i6.f_2 context, Throwable e) throws ReflectiveOperationException;

    @Override
    default void handleException(CoroutineContext context, Throwable e) {
        try {
            h(context instanceof i6.f_2 ? (i6.f_2) context : null, e);
        } catch (ReflectiveOperationException x) {
            throw new RuntimeException(x);
        }
    }

    final class a_2 {
        public static final CoroutineExceptionHandler.Key t = CoroutineExceptionHandler.Key;
    }
}
