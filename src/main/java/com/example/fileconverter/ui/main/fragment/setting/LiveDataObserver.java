/*
 * Adapts a Kotlin one-argument function into a LiveData Observer: each emitted value goes straight
 * to the wrapped function. Equality and hash code follow that function, so two adapters around one
 * function count as the same observer.
 */
package com.example.fileconverter.ui.main.fragment.setting;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.Function;

import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public LiveDataObserver(Function1 function) {
        this.function = function;
    }

    public final boolean equals(Object obj) {
        boolean same;
        // Only an object that is both an Observer and a FunctionAdapter can match; null and any
        // other object return false.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        same = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        return same;
    }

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
