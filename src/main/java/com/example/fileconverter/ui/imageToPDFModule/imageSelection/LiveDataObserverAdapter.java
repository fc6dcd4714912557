package com.example.fileconverter.ui.imageToPDFModule.imageSelection;

import androidx.lifecycle.Observer;

import core.FunctionType;
import functions.UnaryFunction;
import runtime.FunctionHolder;
import support.KotlinSupport;

/**
 * Adapts a function to a LiveData Observer; each change passes the new value straight to the
 * function.
 */
public final class LiveDataObserverAdapter implements Observer, FunctionHolder {
    public LiveDataObserverAdapter(UnaryFunction function) {
        this.function = function;
    }

    public final UnaryFunction function;

    @Override
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }

    /**
     * Two wrappers are equal when their wrapped functions are equal, so re-wrapping the same
     * function matches an earlier observer.
     */
    @Override
    public final boolean equals(Object p0) {
        return p0 instanceof Observer && p0 instanceof FunctionHolder ? KotlinSupport.areEqual(this.function, ((FunctionHolder)p0).getFunction()) : false;
    }

    @Override
    public final FunctionType<?> getFunction() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        // Hashes only the wrapped function, which keeps it consistent with equals.
        return this.function.hashCode();
    }
}
