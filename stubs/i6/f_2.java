// Shim: i6.f_2 is kotlin.coroutines.CoroutineContext under a scrambled name.
package i6;

import kotlin.coroutines.CoroutineContext;

public interface f_2 extends CoroutineContext {
}
