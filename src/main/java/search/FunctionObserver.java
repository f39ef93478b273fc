package search;

import kotlin.jvm.internal.FunctionAdapter;
import androidx.annotation.NonNull;
import androidx.lifecycle.y_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps an Function1 function and forwards each value passed to d into function.l.
 */
public final class FunctionObserver implements y_2, FunctionAdapter {

    @NonNull
    public final Function1 function;

    public FunctionObserver(@NonNull Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @NonNull
    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void d(Object obj) {
        function.invoke(obj);
    }

    /**
     * Equality depends only on the wrapped function. A new wrapper around the same function
     * therefore matches one created earlier.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof y_2 && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
