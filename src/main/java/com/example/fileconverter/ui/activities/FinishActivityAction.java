/*
 * Zero-argument Kotlin function object that finishes the ActivityConversion it was given each time
 * it is invoked and returns Unit, for callers expecting a Function0.
 */
package com.example.fileconverter.ui.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction extends Lambda implements Function0 {
    public final ActivityConversion activity;

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public FinishActivityAction(ActivityConversion activity) {
        super(0);
        this.activity = activity;
    }
}
