/*
 * Adapts a Kotlin one-argument function to a LiveData Observer by forwarding each emitted value to
 * the function.
 */
package com.soldavik.minecraft.mods.ui.rating;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class RatingDialog$ObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public RatingDialog$ObserverAdapter(RatingDialog$StoreOpener ratingDialog$StoreOpener) {
        function = ratingDialog$StoreOpener;
    }

    /**
     * Equality depends only on the wrapped function, so two adapters around the same function are
     * equal; anything that is not both an Observer and a FunctionAdapter is never equal.
     */
    public final boolean equals(Object obj) {
        boolean result = false;
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            result = Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return result;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return function;
    }

    /**
     * Uses the function's hash, consistent with equals.
     */
    public final int hashCode() {
        return function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }
}
