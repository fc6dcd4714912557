package com.example.fileconverter.ui.mergePdf;

import androidx.lifecycle.Observer;

import functions.OneArgFunction;

import functionsupport.DelegatingFunction;

import kotlinbase.FunctionBase;

import runtime.KotlinSupport;

/**
 * Adapts a one-argument function to the LiveData Observer interface.
 */
public final class LiveDataObserver implements Observer, DelegatingFunction {
    public final OneArgFunction function;

    public LiveDataObserver(OneArgFunction function) {
        this.function = function;
    }

    /**
     * Matches any wrapper with an equal delegate, so a second wrapper of the same function removes
     * the registered one.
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
