package com.example.fileconverter.ui.splitPdf;

import androidx.lifecycle.Observer;

import functions.FunctionType;

import lambdas.OneArgFunction;

import runtime.FunctionHolder;

import util.Helpers;

// Lambda helper
public final class FunctionObserver implements Observer, FunctionHolder {
    public final OneArgFunction function;
    public FunctionObserver(OneArgFunction function) { this.function = function; }
    @Override public final void onChanged(Object t) { function.invoke(t); }

    @Override
    public final FunctionType<?> getFunctionDelegate() { return function; }

    /**
     * Equal to any observer that is also a FunctionHolder wrapping an equal function. A new
     * wrapper around the same function therefore matches the registered one.
     */
    @Override public final boolean equals(Object o) {
        if ((o instanceof Observer) && (o instanceof FunctionHolder)) return Helpers.areEqual(function, ((FunctionHolder) o).getFunctionDelegate());
        return false;
    }
    /**
     * Hashes the wrapped function so hashCode stays consistent with equals.
     */
    @Override public final int hashCode() { return function.hashCode(); }
}
