// Shim: core.Result is kotlin.Result for Java callers; exceptionOrNull(result) is Result.exceptionOrNull,
// whose name is mangled in Kotlin, so the failure is read from Result.Failure.
package core;

public final class Result {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
