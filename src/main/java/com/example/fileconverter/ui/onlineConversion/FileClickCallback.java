/*
 * Takes a tapped list row and makes it the single picked file. The file is recorded in the
 * activity's path and list, in the app-wide session and in the Convert button's label, so later
 * steps all see the same file.
 */
package com.example.fileconverter.ui.onlineConversion;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.model.FileItem;
import session.AppSession;

/** A tap on a file of the online-conversion list: it becomes the file to convert. */
public final class FileClickCallback extends Lambda<Unit> implements Function1<FileItem, Unit> {
    public final ConvertPDFActivity activity;

    public FileClickCallback(ConvertPDFActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(FileItem item) {
        activity.targetPath = item.path;
        // Clearing the list first keeps selectedFiles at exactly one entry, so a second pick
        // replaces the first rather than adding to it.
        activity.selectedFiles.clear();
        activity.selectedFiles.add(item);
        AppSession.INSTANCE.setPendingFile(item);
        activity.getBinding().convertButton.setText(activity.getString(R.string.convert) + ": " + item.name);
        return Unit.INSTANCE;
    }
}
