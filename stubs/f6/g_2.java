// Shim: f6.g_2 is kotlin.Result; a(result) is Result.exceptionOrNull (mangled, so read from Result.Failure).
package f6;

import kotlin.Result;

public final class g_2 {
    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
