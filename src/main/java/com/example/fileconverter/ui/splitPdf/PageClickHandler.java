/*
 * Flips the tapped page's picked flag in the activity's adapter list and redraws only that row. It
 * then recounts the picked pages across the whole list to rewrite the status line. Extending
 * Lambda with arity 1 lets Kotlin callers hold it as a one-argument function.
 */
package com.example.fileconverter.ui.splitPdf;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.databinding.ActivitySplitPdfBinding;
import com.example.fileconverter.domain.model.GalleryImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** A tap on a page of the split grid: picks or unpicks it and updates the count. */
public final class PageClickHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ActivitySplitPdfBinding binding;
    public final SplitPdfActivity activity;

    public PageClickHandler(ActivitySplitPdfBinding binding, SplitPdfActivity activity) {
        super(1);
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public Unit invoke(Integer position) {
        // A negative position or one past the end is ignored, so get never throws here.
        if (position < 0 || position >= activity.adapterItems.size()) {
            return Unit.INSTANCE;
        }
        GalleryImage page = (GalleryImage) activity.adapterItems.get(position);
        page.isSelected = !page.isSelected;
        activity.adapter.notifyItemChanged(position);
        // The count is recomputed from every item rather than nudged by one, so it stays right
        // however the flags were set before; zero shows "No" instead of 0.
        int count = 0;
        for (Object item : activity.adapterItems) {
            if (((GalleryImage) item).isSelected) count++;
        }
        binding.statusText.setText((count == 0 ? "No" : String.valueOf(count)) + " "
                + activity.getResources().getString(R.string.items_are_selected_to_split));
        return Unit.INSTANCE;
    }
}
