/*
 * Turns a lambda into a LiveData Observer. Equality and hash come from the wrapped function, so
 * two wrappers around the same function compare equal.
 */
package com.soldavik.minecraft.mods.ui.onboarding

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class OnboardingObserver<T>(private val function: (T) -> Unit): Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any observer that also exposes a function delegate counts as equal when it wraps the same
     * function.
     */
    override fun equals(other: Any?): Boolean {
        return  other is Observer<*> &&
                other is FunctionAdapter &&
                function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

}
