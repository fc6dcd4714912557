package com.example.fileconverter.ui.main.fragment.mainFragment;

import a0.t_2;

import androidx.lifecycle.u_2;

import core.FunctionMarker;

import functions.Action1;

import lambdas.FunctionAdapterBase;

/**
 * Wraps a function as an observer that forwards each emitted value. Equality and hash follow the
 * wrapped function, so two wrappers around the same function count as the same observer.
 */
public final class LiveDataObserverAdapter implements u_2, FunctionAdapterBase {
    public final Action1 function;

    public LiveDataObserverAdapter(Action1 function) {
        this.function = function;
    }

    @Override
    public final void b(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final FunctionMarker<?> getWrappedFunction() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof u_2) || !(other instanceof FunctionAdapterBase)) {
            return false;
        }

        return t_2.o(this.getWrappedFunction(), ((FunctionAdapterBase) other).getWrappedFunction());
    }

    @Override
    public final int hashCode() {
        return this.getWrappedFunction().hashCode();
    }
}
