/*
 * Adapts a Kotlin Function1 into a LiveData Observer and forwards each onChanged value to that
 * function. Equality and hashing follow the wrapped function rather than the wrapper. A new
 * FunctionObserver around the same function therefore matches one already registered, which lets
 * removeObserver work with a freshly built wrapper.
 */
package search;

import kotlin.jvm.internal.FunctionAdapter;
import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a Function1 and forwards each value passed to onChanged into function.invoke.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {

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
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    @Override
    public final boolean equals(Object other) {
        // Any object that is both an Observer and a FunctionAdapter can be equal to this one, not
        // only a FunctionObserver.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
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
