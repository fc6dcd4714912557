/*
 * Wraps a Kotlin one-argument function so it can be passed as a lifecycle Observer. Each onChanged
 * value goes straight to the wrapped function.
 */
package com.example.fileconverter.ui.onlineConversion;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/** Wraps a function as a lifecycle observer. */
public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    @Override
    public final boolean equals(Object obj) {
        // Two wrappers compare equal only when the other object is also an Observer and a
        // FunctionAdapter, and both wrap equal functions.
        return obj instanceof Observer && obj instanceof FunctionAdapter ? Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        // Uses the wrapped function's hash, to match equals.
        return function.hashCode();
    }

    public ObserverAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }
}
