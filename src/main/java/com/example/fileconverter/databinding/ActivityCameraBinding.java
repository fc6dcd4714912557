/*
 * Inflates the camera screen's layout and holds its CameraX PreviewView and four buttons, each
 * found once by id when the binding is built. Because the constructor is private, instances come
 * only from inflate, which inflates the tree with no parent. getRoot returns that tree's top view
 * for the screen to display.
 */
package com.example.fileconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;

/** View binding of the camera screen (R.layout.activity_camera). */
public final class ActivityCameraBinding implements ViewBinding {
    @NonNull private final View rootView;
    public final PreviewView viewFinder;
    @NonNull public final View cameraCaptureButton;
    @NonNull public final View backButton;
    @NonNull public final View doneButton;
    @NonNull public final View imageViewerButton;

    private ActivityCameraBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.viewFinder = rootView.findViewById(R.id.viewFinder);
        this.cameraCaptureButton = rootView.findViewById(R.id.cameraCaptureButton);
        this.backButton = rootView.findViewById(R.id.backButton);
        this.doneButton = rootView.findViewById(R.id.doneButton);
        this.imageViewerButton = rootView.findViewById(R.id.imageViewerButton);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
        // Each call inflates a new view tree and a new binding over it; nothing is cached between
        // calls.
        return new ActivityCameraBinding(inflater.inflate(R.layout.activity_camera, null, false));
    }
}
