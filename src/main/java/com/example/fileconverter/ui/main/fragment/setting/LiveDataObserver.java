package com.example.fileconverter.ui.main.fragment.setting;

import androidx.lifecycle.Observer;

import functions.OneArgFunction;

import functionsupport.DelegatingFunction;

import kotlinbase.FunctionBase;

import runtime.KotlinSupport;

/**
 * Wraps a one-argument function so it can be registered as a LiveData Observer.
 */
public final class LiveDataObserver implements Observer, DelegatingFunction {
    public final OneArgFunction function;

    public LiveDataObserver(OneArgFunction function) {
        this.function = function;
    }

    /**
     * Equality and hashing follow the wrapped function. Two wrappers around one function match, so
     * removing either finds the registered one.
     */
    public final boolean equals(Object obj) {
        boolean same;
        if (!(obj instanceof Observer) || !(obj instanceof DelegatingFunction)) {
            return false;
        }
        same = KotlinSupport.areEqual(getDelegate(), ((DelegatingFunction) obj).getDelegate());
        return same;
    }

    public final FunctionBase<?> getDelegate() {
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
