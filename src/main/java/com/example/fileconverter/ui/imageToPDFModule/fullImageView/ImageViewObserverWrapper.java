package com.example.fileconverter.ui.imageToPDFModule.fullImageView;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

/**
 * Adapts a one-argument function to Observer; onChanged forwards each value to it unchanged.
 */
public final class ImageViewObserverWrapper implements Observer, FunctionAdapter{
    public final Function1 function;
    public ImageViewObserverWrapper(Function1 function)
    {
        super();
        this.function = function;
    }
    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object p) {
        this.function.invoke(p);
    }

    /**
     * Determines if two objects are equal.
     *
     * @param obj The object to be compared with.
     * @return Returns `true` if the objects are equal, `false` otherwise.
     */
    @Override
    public final boolean equals(Object obj){
        // Equal only to objects that are both Observer and FunctionAdapter and wrap an equal function, which keeps
        // equals consistent with hashCode.
        return (obj instanceof Observer && obj instanceof FunctionAdapter) ? Intrinsics.areEqual(this.function, ((FunctionAdapter)obj).getFunctionDelegate()) : false;
    }

    /**
     * Generates a hash code from the wrapped function.
     *
     * @return The hash code of the wrapped function.
     */
    @Override
    public final int hashCode(){
        return this.function.hashCode();
    }
}
