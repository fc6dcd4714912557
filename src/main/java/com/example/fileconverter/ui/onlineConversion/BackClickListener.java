/*
 * A click listener that holds the conversion activity; a tap finishes that activity, which returns
 * the user to the screen beneath it in the back stack.
 */
package com.example.fileconverter.ui.onlineConversion;

import android.view.View;

/** The back button: closes the screen. */
public final class BackClickListener implements View.OnClickListener {
    public final ConvertPDFActivity activity;
    public final int id;

    public BackClickListener(ConvertPDFActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
