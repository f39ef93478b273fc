package search;

import androidx.annotation.NonNull;
import androidx.lifecycle.y_2;

import q6.l_2;

import r6.Intrinsics;

/**
 * Wraps an l_2 function and forwards each value passed to d into function.l.
 */
public final class FunctionObserver implements y_2, r6.f_2 {

    @NonNull
    public final l_2 function;

    public FunctionObserver(@NonNull l_2 function) {
        Intrinsics.f(function, "function");
        this.function = function;
    }

    @NonNull
    @Override
    public final l_2 a() {
        return this.function;
    }

    @Override
    public final void d(Object obj) {
        function.l(obj);
    }

    /**
     * Equality depends only on the wrapped function. A new wrapper around the same function
     * therefore matches one created earlier.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof y_2 && other instanceof r6.f_2) {
            return Intrinsics.a(this.function, ((r6.f_2) other).a());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
