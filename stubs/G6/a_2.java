// Shim: G6.a_2 is dagger.hilt.internal.Preconditions; c is checkState (handed on by checks.Preconditions).
package G6;

public final class a_2 {
    public static void c(boolean expression, String message) {
        checks.Preconditions.checkState(expression, message);
    }
}
