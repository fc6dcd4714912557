/*
 * Holds the image edit screen's views: a CropImageView, the back and delete frames, the done and
 * title texts, and three LinearLayoutCompat views named full, left and right. Unlike the other
 * bindings here, the constructor is public and takes every view ready-made. inflate hands the work
 * to a separate inflater object and casts what it returns.
 */
package com.example.fileconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.canhub.cropper.CropImageView;
import com.example.fileconverter.ui.imageToPDFModule.imageEdit.ActivityImageEditInflater;

/**
 * View binding of the image edit screen (R.layout.activity_image_edit); ActivityImageEditInflater
 * inflates the layout and checks its views.
 */
public final class ActivityImageEditBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final FrameLayout backFrame;
    @NonNull public final TextView btnDone;
    @NonNull public final CropImageView cropImageView;
    @NonNull public final FrameLayout deleteFrame;
    @NonNull public final LinearLayoutCompat full;
    @NonNull public final LinearLayoutCompat left;
    @NonNull public final LinearLayoutCompat right;
    @NonNull public final TextView title;

    /**
     * Every view arrives as an argument, so whoever builds the binding must find and pass the
     * views; here that is the inflater object that inflate calls.
     */
    public ActivityImageEditBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout backFrame, @NonNull TextView btnDone,
            @NonNull CropImageView cropImageView, @NonNull FrameLayout deleteFrame, @NonNull LinearLayoutCompat full,
            @NonNull LinearLayoutCompat left, @NonNull LinearLayoutCompat right, @NonNull TextView title) {
        this.rootView = rootView;
        this.backFrame = backFrame;
        this.btnDone = btnDone;
        this.cropImageView = cropImageView;
        this.deleteFrame = deleteFrame;
        this.full = full;
        this.left = left;
        this.right = right;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImageEditBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast throws ClassCastException if the inflater returns anything other than this
        // binding.
        return (ActivityImageEditBinding) ActivityImageEditInflater.INSTANCE.invoke(inflater);
    }
}
