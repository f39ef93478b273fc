// Shim: f6.h_2 is kotlin.ResultKt; a(t) is createFailure(t).
package f6;

public final class h_2 {
    public static Object a(Throwable t) {
        return kotlin.ResultKt.createFailure(t);
    }
}
