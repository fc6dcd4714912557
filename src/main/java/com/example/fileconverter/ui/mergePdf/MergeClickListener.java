/*
 * Checks the pick count, names the output file, snapshots the picks and starts the merge on the IO
 * dispatcher inside the activity's lifecycle scope, so the coroutine is cancelled when the
 * activity is destroyed.
 */
package com.example.fileconverter.ui.mergePdf;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;

import app.convert.DialogHelper;
import app.convert.FileHelper;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The merge screen's Merge button: with two or
 * more PDFs picked, joins them in the order they were picked (MergeTask), while the loading dialog
 * shows.
 */
public final class MergeClickListener implements View.OnClickListener {
    public final MergeActivity activity;
    public final int id;

    public MergeClickListener(MergeActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        if (activity.selectedItems.size() < 2) {
            FileHelper.showToast(activity, activity.getString(R.string.select_at_least_two_pdfs));
            return;
        }
        // Milliseconds keep names apart across merges. pdfLocation is plain concatenation, so
        // outputFolder must end with a separator: folder /out/ and time 123 give
        // /out/Merged_123.pdf.
        activity.outputName = "Merged_" + System.currentTimeMillis() + ".pdf";
        activity.pdfLocation = activity.outputFolder + activity.outputName;
        // A copy, so taps during the merge don't change what MergeTask joins.
        activity.pendingItems = new java.util.ArrayList<>(activity.selectedItems);
        DialogHelper.showLoadingDialog(activity);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new MergeTask(activity).run(continuation));
    }
}
