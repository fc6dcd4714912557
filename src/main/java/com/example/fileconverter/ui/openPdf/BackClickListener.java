/*
 * A click listener for the viewer's back button; the tap finishes the viewer activity, which
 * returns the user to the screen beneath it.
 */
package com.example.fileconverter.ui.openPdf;

import android.view.View;

/** The viewer's back button: closes the screen. */
public final class BackClickListener implements View.OnClickListener {
    public final OpenPdfActivity activity;
    public final int id;

    public BackClickListener(OpenPdfActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
