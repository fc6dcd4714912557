/*
 * Background task that renders every page of a PDF to a PNG and reports the saved paths.
 * onPreExecute calls onStarted; doInBackground opens the source, renders each page and saves it
 * through BitmapSaver.saveBitmap; onPostExecute passes the collected paths to onCompleted. Pages
 * that saveBitmap rejects, such as plain white ones, are left out of the list.
 */
package app.convert;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public final class PdfToImagesTask extends AsyncTask<Void, Void, Void> {
    /**
     * Replaced with a new list when doInBackground starts, so only paths from the latest run are
     * delivered.
     */
    public ArrayList<String> outputPaths;
    public final String sourcePath;
    public final Uri sourceUri;
    public final ConversionCallback callback;
    public final Context context;

    public PdfToImagesTask(Context context, String sourcePath, Uri sourceUri, ConversionCallback callback) {
        this.sourcePath = sourcePath;
        this.sourceUri = sourceUri;
        this.callback = callback;
        outputPaths = new ArrayList<>();
        this.context = context;
    }

    @Override
    public final void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        callback.onCompleted(outputPaths);
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        callback.onStarted();
    }

    /**
     * Counts the saved pages and matches the number of entries added to outputPaths.
     */
    public int convertedCount = 0;

    @Override
    public final Void doInBackground(Void... voids) {
        outputPaths = new ArrayList<>();
        convertedCount = 0;
        try {
            ParcelFileDescriptor mFileDescriptor = null;
            // The Uri is used when a context can resolve it, with the file path as fallback; with
            // neither, nothing is rendered and an empty list is delivered.
            if (sourceUri != null && context != null) {
                mFileDescriptor = context.getContentResolver().openFileDescriptor(sourceUri, "r");
            } else if (sourcePath != null) {
                mFileDescriptor = ParcelFileDescriptor.open(new File(sourcePath), ParcelFileDescriptor.MODE_READ_ONLY);
            }
            if (mFileDescriptor != null) {
                PdfRenderer pdfRenderer = new PdfRenderer(mFileDescriptor);
                for (int i = 0, l = pdfRenderer.getPageCount(); i < l; i++) {
                    PdfRenderer.Page page = pdfRenderer.openPage(i);
                    // Page width and height are in points, so the bitmap holds one pixel per
                    // point.
                    Bitmap bmp = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bmp);
                    canvas.drawColor(Color.WHITE);
                    canvas.drawBitmap(bmp, 0, 0, null);
                    page.render(bmp, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    // The page is closed before the next openPage, because the renderer keeps only
                    // one page open at a time.
                    page.close();
                    // File name of the source without folder; ".pdf" is only stripped when a folder was present
                    String baseName = sourcePath;
                    if (baseName != null && baseName.lastIndexOf("/") != -1) {
                        baseName = baseName.substring(baseName.lastIndexOf("/") + 1).replace(".pdf", "");
                    }
                    // Page numbers start at 1: /sdcard/Docs/report.pdf gives report_1, report_2
                    // and so on.
                    String outputPath = BitmapSaver.saveBitmap(baseName + "_" + (i + 1), bmp);
                    if (outputPath != null) {
                        outputPaths.add(outputPath);
                        convertedCount++;
                    }
                }
                pdfRenderer.close();
            }
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
        }
        return null;
    }
}
