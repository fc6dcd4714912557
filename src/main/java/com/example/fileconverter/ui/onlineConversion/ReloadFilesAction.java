package com.example.fileconverter.ui.onlineConversion;

/**
 * Posted by ConvertPDFActivity.postDelayedAction after a conversion: the file lists reload, with the converted file.
 */
public final class ReloadFilesAction implements Runnable {
    public final ConvertPDFActivity activity;

    public ReloadFilesAction(ConvertPDFActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getViewModel().loadAllFiles();
    }
}
