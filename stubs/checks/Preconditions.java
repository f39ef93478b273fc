// Hands on to dagger.hilt.internal.Preconditions.
package checks;

public final class Preconditions {
    public static void checkState(boolean expression, String message) {
        dagger.hilt.internal.Preconditions.checkState(expression, message);
    }
}
