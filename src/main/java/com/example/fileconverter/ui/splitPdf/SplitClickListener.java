/*
 * Gathers the page numbers of the picked items in the adapter list's order and stops with a toast
 * when none are picked. Otherwise it shows the loading dialog and launches SplitTask on the IO
 * dispatcher in the activity's lifecycle scope, so the work is cancelled when that lifecycle ends.
 */
package com.example.fileconverter.ui.splitPdf;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.domain.model.GalleryImage;

import java.util.ArrayList;

import app.convert.DialogHelper;
import app.convert.FileHelper;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The split screen's Split button: with pages
 * picked, writes them (in page order) as a new PDF in the output folder (SplitTask).
 */
public final class SplitClickListener implements View.OnClickListener {
    public final SplitPdfActivity activity;
    public final int id;

    public SplitClickListener(SplitPdfActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        ArrayList<Integer> pages = new ArrayList<>();
        for (Object item : activity.adapterItems) {
            GalleryImage page = (GalleryImage) item;
            // page.page reaches PDDocument.getPage in SplitTask, which takes a zero-based index,
            // and the order of this list is the page order of the new PDF.
            if (page.isSelected) pages.add(page.page);
        }
        if (pages.isEmpty()) {
            FileHelper.showToast(activity, activity.getString(R.string.select_pages_to_split));
            return;
        }
        // The dialog is shown before launch; SplitTask dismisses it on the main thread whether the
        // split succeeds or fails.
        DialogHelper.showLoadingDialog(activity);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new SplitTask(activity, pages).run(continuation));
    }
}
