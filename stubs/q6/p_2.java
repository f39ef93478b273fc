// Shim: q6.p_2 is kotlin.jvm.functions.Function2; j(a, b) is invoke(a, b).
package q6;

import kotlin.jvm.functions.Function2;

public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
    R j(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return j(p1, p2);
    }
}
