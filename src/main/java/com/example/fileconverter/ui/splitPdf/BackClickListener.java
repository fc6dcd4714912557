/*
 * A click listener for the split screen's back button; the tap finishes SplitPdfActivity, which
 * returns the user to the screen beneath it.
 */
package com.example.fileconverter.ui.splitPdf;

import android.view.View;

/** The split screen's back button: closes the screen. */
public final class BackClickListener implements View.OnClickListener {
    public final SplitPdfActivity activity;
    public final int id;

    public BackClickListener(SplitPdfActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
