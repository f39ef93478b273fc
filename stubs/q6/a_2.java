// Shim: q6.a_2 is kotlin.jvm.functions.Function0; b() is invoke().
package q6;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
    R b();

    @Override
    default R invoke() {
        return b();
    }
}
