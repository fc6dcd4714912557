/*
 * A click listener that checks a file has been picked before starting a conversion, then hands
 * that file's path to the activity's progress dialog, which runs the conversion.
 */
package com.example.fileconverter.ui.onlineConversion;

import android.view.View;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;

import app.convert.FileHelper;

/**
 * The Convert button: converts the picked file
 * under the progress dialog, or asks for a file.
 */
public final class ConvertClickListener implements View.OnClickListener {
    public final ConvertPDFActivity activity;
    public final int id;

    public ConvertClickListener(ConvertPDFActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        // FileClickCallback fills targetPath when a row is tapped, so an empty path means no file
        // is picked; the return keeps the progress dialog from starting without one.
        if (activity.targetPath.isEmpty()) {
            FileHelper.showToast(activity, activity.getString(R.string.select_a_file));
            return;
        }
        ConvertPDFActivity.showProgressDialog(activity, activity, activity, activity.targetPath);
    }
}
