/*
 * Wraps a one-argument function as a LiveData Observer and passes each changed value to it.
 * Equality and hash code follow the wrapped function, so two adapters built around equal functions
 * count as the same observer.
 */
package com.example.fileconverter.ui.imageToPDFModule.imageSelection;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserverAdapter implements Observer, FunctionAdapter {
    public LiveDataObserverAdapter(Function1 function) {
        this.function = function;
    }

    public final Function1 function;

    @Override
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }

    @Override
    public final boolean equals(Object p0) {
        // Returns false for anything that is not both an Observer and a FunctionAdapter. Otherwise
        // it compares the two delegates with null-aware equality.
        return p0 instanceof Observer && p0 instanceof FunctionAdapter ? Intrinsics.areEqual(this.function, ((FunctionAdapter)p0).getFunctionDelegate()) : false;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        // Uses the same field as equals, so equal adapters always share a hash code.
        return this.function.hashCode();
    }
}
