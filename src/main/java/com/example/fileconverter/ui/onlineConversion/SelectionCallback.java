package com.example.fileconverter.ui.onlineConversion;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.model.FileItem;

/** The more button of an online-conversion row (shown only in lists with dates): picks the file too. */
public final class SelectionCallback extends Lambda<Unit> implements Function2<FileItem, Integer, Unit> {
    public final ConvertPDFActivity activity;

    public SelectionCallback(ConvertPDFActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Unit invoke(FileItem item, Integer position) {
        return new FileClickCallback(activity).invoke(item);
    }
}
