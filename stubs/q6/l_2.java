// Shim: q6.l_2 is kotlin.jvm.functions.Function1; l(p) is invoke(p).
package q6;

import kotlin.jvm.functions.Function1;

public interface l_2<P, R> extends Function1<P, R> {
    R l(P p);

    @Override
    default R invoke(P p) {
        return l(p);
    }
}
