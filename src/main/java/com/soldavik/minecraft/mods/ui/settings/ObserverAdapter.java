package com.soldavik.minecraft.mods.ui.settings;

import androidx.lifecycle.Observer;

import q6.l_2;

import r6.f_2;
import r6.j_2;

/**
 * Adapts a function to an observer, so functions can be registered directly.
 */
public final class ObserverAdapter implements Observer, f_2 {
    public final l_2 function;

    public ObserverAdapter(l_2 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.l(obj);
    }

    @Override
    public final l_2 a() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality follows the wrapped function, so a new adapter around the same function matches
        // an existing one.
        return (obj instanceof Observer) && (obj instanceof f_2) && j_2.a(this.function, ((f_2) obj).a());
    }

    @Override
    public final int hashCode() {
        // Hashing uses the function too, keeping it consistent with equals.
        return this.function.hashCode();
    }
}
