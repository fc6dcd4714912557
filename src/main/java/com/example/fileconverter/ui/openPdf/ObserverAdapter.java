package com.example.fileconverter.ui.openPdf;

import a0.t_2;

import androidx.lifecycle.u_2;

import tc.l_2;

import uc.f_2;

/** Wraps a function as a lifecycle observer. */
public final class ObserverAdapter implements u_2, f_2 {
    public final l_2 function;

    @Override
    public final boolean equals(Object obj) {
        // Equality goes by the wrapped function only, which keeps it consistent with hashCode.
        return obj instanceof u_2 && obj instanceof f_2 ? t_2.o(function, ((f_2) obj).a()) : false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    public ObserverAdapter(l_2 function) {
        this.function = function;
    }

    @Override
    public final jc.a_2<?> a() {
        return function;
    }

    @Override
    public final void b(Object obj) {
        // Every delivered value is passed straight to the function, unchanged.
        function.k(obj);
    }
}
