// Shim: A6.Q_2 is kotlinx.coroutines.BuildersKt; h(scope, context, block, mask) is launch with defaults
// (mask bit 1: default context).
package A6;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class Q_2 {
    public static j0_2 h(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return new j0_2(BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block));
    }
}
