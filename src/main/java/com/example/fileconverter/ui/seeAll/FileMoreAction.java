package com.example.fileconverter.ui.seeAll;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.convert.FileHelper;
import app.model.FileItem;

/** The more button of a see-all row (shown only in lists with dates): shares the file. */
public final class FileMoreAction extends Lambda<Unit> implements Function2<FileItem, Integer, Unit> {
    public final SeeAllActivity activity;

    public FileMoreAction(SeeAllActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Unit invoke(FileItem item, Integer position) {
        FileHelper.shareFile(activity, activity, item.path);
        return Unit.INSTANCE;
    }
}
