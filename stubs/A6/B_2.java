// Shim: A6.B_2 is kotlinx.coroutines.CoroutineExceptionHandler; h(context, e) is handleException,
// B_2.a_2.t is its Key.
package A6;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public interface B_2 extends CoroutineExceptionHandler {
    // context is passed only when it is an CoroutineContext, else null
    void h(CoroutineContext context, Throwable e) throws ReflectiveOperationException;

    @Override
    default void handleException(CoroutineContext context, Throwable e) {
        try {
            h(context instanceof CoroutineContext ? (CoroutineContext) context : null, e);
        } catch (ReflectiveOperationException x) {
            throw new RuntimeException(x);
        }
    }

    final class a_2 {
        public static final CoroutineExceptionHandler.Key t = CoroutineExceptionHandler.Key;
    }
}
