package com.example.fileconverter.ui.seeAll;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.model.FileItem;
import session.AppSession;

/**
 * A tap on a file of the see-all list: with a conversion chosen, the file is converted
 * (SeeAllActivity.convertFiles); else it opens (a PDF in the app's viewer).
 */
public final class FileClickAction extends Lambda<Unit> implements Function1<FileItem, Unit> {
    public final SeeAllActivity activity;

    public FileClickAction(SeeAllActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(FileItem item) {
        if (AppSession.INSTANCE.getSelectedFile() != null) {
            AppSession.INSTANCE.setPendingFile(item);
            SeeAllActivity.convertFiles(activity, item.path, item.name);
        } else {
            AppSession.INSTANCE.openFile(activity, item.path);
        }
        return Unit.INSTANCE;
    }
}
