package com.example.fileconverter.ui.splitPdf;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Lambda helper
public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;
    public FunctionObserver(Function1 function) { this.function = function; }
    @Override public final void onChanged(Object t) { function.invoke(t); }

    @Override
    public final Function<?> getFunctionDelegate() { return function; }

    /**
     * Equal to any observer that is also a FunctionAdapter wrapping an equal function. A new
     * wrapper around the same function therefore matches the registered one.
     */
    @Override public final boolean equals(Object o) {
        if ((o instanceof Observer) && (o instanceof FunctionAdapter)) return Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate());
        return false;
    }
    /**
     * Hashes the wrapped function so hashCode stays consistent with equals.
     */
    @Override public final int hashCode() { return function.hashCode(); }
}
