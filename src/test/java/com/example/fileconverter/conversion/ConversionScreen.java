package com.example.fileconverter.conversion;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.ui.activities.ActivityConversion;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.List;

import app.convert.FileHelper;
import app.convert.FileType;
import app.model.ConversionItem;

/**
 * What the conversion tests share: the conversion screen started as Home starts it, the Convert
 * tap, waiting on the main looper, and the conversion server stand-in on the port of
 * R.string.base_url (127.0.0.1:8089).
 */
final class ConversionScreen {

    private ConversionScreen() {}

    /**
     * Home's state for a conversion: the chosen format in FileHelper.selectedConversion and the chosen file
     * in FileHelper.selectedFilePath (or the chosen images in FileHelper.imagePaths); then the screen starts
     * by class name with no extras.
     */
    static ActivityConversion start(int id, FileType from, FileType to, String path, List<String> images) {
        if (System.getProperty("conversion.log") != null) org.robolectric.shadows.ShadowLog.stream = System.out;
        // As on a device, the public Documents folder lies on the shared storage that the app's
        // FileProvider root "external-path" covers
        ShadowEnvironment.setExternalStorageDirectory(FileHelper.getOutputDirectory().getParentFile().getParentFile().toPath());
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        FileHelper.selectedConversion = new ConversionItem(id, from + " to " + to, from, to, R.drawable.ic_pdf);
        FileHelper.selectedFilePath = path == null ? "" : path;
        FileHelper.imagePaths.clear();
        if (images != null) FileHelper.imagePaths.addAll(images);
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.example.fileconverter.ui.activities.ActivityConversion");
        ActivityConversion activity = Robolectric.buildActivity(ActivityConversion.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static void tapConvert(ActivityConversion activity) {
        activity.findViewById(R.id.btnConvertConversion).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The dialog showing now that has a view with this id, or null. */
    static Dialog dialogWith(int viewId) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) return dialog;
        }
        return null;
    }

    static File output(String name) {
        return new File(FileHelper.getOutputDirectory(), name);
    }
}
