// Shim: r6.j_2 is kotlin.jvm.internal.Intrinsics under a scrambled name.
package r6;

import kotlin.jvm.internal.Intrinsics;

public class j_2 {
    public static void f(Object o, String name) {
        Intrinsics.checkNotNullParameter(o, name);
    }

    public static void e(Object o, String expression) {
        Intrinsics.checkNotNullExpressionValue(o, expression);
    }

    public static boolean a(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
