/*
 * Wraps the splash layout's root view and binds no children; inflate builds it, and getRoot gives
 * the view to show.
 */
package com.example.fileconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;

/** View binding of version B's splash (R.layout.activity_splash_new). */
public final class ActivitySplashNewBinding implements ViewBinding {
    @NonNull private final View rootView;

    private ActivitySplashNewBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashNewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller puts the returned root on screen itself.
        return new ActivitySplashNewBinding(inflater.inflate(R.layout.activity_splash_new, null, false));
    }
}
