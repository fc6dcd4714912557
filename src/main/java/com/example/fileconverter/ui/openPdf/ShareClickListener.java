/*
 * A click listener for the viewer's share button. It passes the viewer's current pdfLocation to
 * FileHelper.shareFile, with the activity given both as context and as host.
 */
package com.example.fileconverter.ui.openPdf;

import android.view.View;

import app.convert.FileHelper;

/** The viewer's share button: shares the PDF. */
public final class ShareClickListener implements View.OnClickListener {
    public final OpenPdfActivity activity;
    public final int id;

    public ShareClickListener(OpenPdfActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        FileHelper.shareFile(activity, activity, activity.pdfLocation);
    }
}
