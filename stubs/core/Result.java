// Shim: core.Result is kotlin.Result; exceptionOrNull(result) is the mangled Result.exceptionOrNull.
package core;

public final class Result {
    public static Throwable exceptionOrNull(Object result) {
        return f6.g_2.a(result);
    }
}
