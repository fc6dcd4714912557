/*
 * Wraps a Kotlin one-argument function so it can serve as a LiveData Observer, forwarding every
 * emitted value to it. Equality and hash code are delegated to the wrapped function, which lets
 * two wrappers around one function be treated as the same observer.
 */
package com.example.fileconverter.ui.mergePdf;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public LiveDataObserver(Function1 function) {
        this.function = function;
    }

    public final boolean equals(Object obj) {
        boolean same;
        // null and any object lacking either interface return false before the delegates are
        // compared.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        same = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        return same;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    public final int hashCode() {
        return this.function.hashCode();
    }
}
