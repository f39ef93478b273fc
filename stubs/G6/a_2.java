// Shim: G6.a_2 is dagger.hilt.internal.Preconditions; c is checkState.
package G6;

public final class a_2 {
    public static void c(boolean expression, String message) {
        dagger.hilt.internal.Preconditions.checkState(expression, message);
    }
}
