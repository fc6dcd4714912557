package com.example.fileconverter.ui.seeAll;

import a0.t_2;

import androidx.lifecycle.u_2;

import tc.l_2;

import uc.f_2;

/**
 * Observer that forwards each value unchanged to the wrapped function.
 */
public final class FunctionObserver implements u_2, f_2 {

    public final l_2 function;

    public FunctionObserver(l_2 function) {
        this.function = function;
    }

    @Override
    public final void b(Object p0) {
        this.function.k(p0);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hash follow the wrapped function, so two wrappers around the same function
        // count as the same observer.
        if (!(obj instanceof u_2) || !(obj instanceof f_2)) {
            return false;
        }
        return t_2.o(this.function, ((f_2) obj).a());
    }

    @Override
    public final jc.a_2<?> a() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
