package com.example.fileconverter.ui.mergePdf;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.model.FileItem;

/**
 * A tap on a PDF of the merge list: picks it (at the end of the merge order) or unpicks it, and
 * updates the count.
 */
public final class FileClickCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final MergeActivity activity;

    public FileClickCallback(MergeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Integer position) {
        if (position < 0 || position >= activity.items.size()) {
            return Unit.INSTANCE;
        }
        FileItem item = (FileItem) activity.items.get(position);
        item.isSelected = !item.isSelected;
        if (item.isSelected) {
            activity.selectedItems.add(item);
        } else {
            activity.selectedItems.remove(item);
        }
        activity.getAdapter().notifyItemChanged(position);
        int count = activity.selectedItems.size();
        String label = activity.getResources().getString(com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.string.items_selected);
        activity.getBinding().itemsSelectedText.setText((count == 0 ? "No" : String.valueOf(count)) + " " + label);
        return Unit.INSTANCE;
    }
}
