package com.example.fileconverter.ui.activities;

import ic.j_2;

import qc.a_2;

import rc.i_2;

/**
 * Takes no arguments; invoking it finishes the held activity.
 */
public final class FinishActivityAction extends i_2 implements a_2 {
    public final ActivityConversion activity;

    @Override
    public final Object b() {
        this.activity.finish();
        return j_2.a;
    }

    public FinishActivityAction(ActivityConversion activity) {
        super(0);
        this.activity = activity;
    }
}
