// Shim: A6.T_2 is kotlinx.coroutines.Dispatchers; b is IO.
package A6;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class T_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();
}
