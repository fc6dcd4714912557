package com.example.fileconverter.ui.imageToPDFModule.fullImageView;

import a0.t_2;

import androidx.lifecycle.u_2;

import tc.l_2;

import uc.f_2;

/**
 * Adapts a one-argument function to u_2; b forwards each value to it unchanged.
 */
public final class ImageViewObserverWrapper implements u_2, f_2{
    public final l_2 function;
    public ImageViewObserverWrapper(l_2 function)
    {
        super();
        this.function = function;
    }
    @Override
    public final jc.a_2<?> a() {
        return this.function;
    }

    @Override
    public final void b(Object p) {
        this.function.k(p);
    }

    /**
     * Determines if two objects are equal.
     *
     * @param obj The object to be compared with.
     * @return Returns `true` if the objects are equal, `false` otherwise.
     */
    @Override
    public final boolean equals(Object obj){
        // Equal only to objects that are both u_2 and f_2 and wrap an equal function, which keeps
        // equals consistent with hashCode.
        return (obj instanceof u_2 && obj instanceof f_2) ? t_2.o(this.function, ((f_2)obj).a()) : false;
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
