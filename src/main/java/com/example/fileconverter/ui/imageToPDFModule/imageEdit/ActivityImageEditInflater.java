/*
 * Inflates activity_image_edit and turns it into an ActivityImageEditBinding, packaged as a
 * one-argument function object that ImageEditActivity hands to its base class. invoke casts its
 * argument to a LayoutInflater and inflates the layout with no parent. It then looks up the
 * required child ids in a fixed order and returns the binding only when every one is found;
 * otherwise it throws a NullPointerException that names the first id it could not find.
 */
package com.example.fileconverter.ui.imageToPDFModule.imageEdit;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.google.android.material.appbar.AppBarLayout;
import com.canhub.cropper.CropImageView;

import com.example.fileconverter.databinding.ActivityImageEditBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.viewbinding.ViewBindings;

public final class ActivityImageEditInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * The object keeps no state of its own beyond what its constructor passes to the superclass,
     * so ImageEditActivity's constructor can reuse this one instance.
     */
    public static final ActivityImageEditInflater INSTANCE = new ActivityImageEditInflater();

    public ActivityImageEditInflater() {
        // The arity of 1, the owner class, the name "inflate" and its JVM signature describe which
        // function this object stands for, namely
        // ActivityImageEditBinding.inflate(LayoutInflater).
        super(1, ActivityImageEditBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/example/fileconverter/databinding/ActivityImageEditBinding;", 0);
    }

    // Looks up every required view; the id of the first missing one is reported.
    @Override
    public final Object invoke(Object p0) {
        // Any argument that is not a LayoutInflater fails here with a ClassCastException.
        LayoutInflater inflater = (LayoutInflater) p0;
        View view = inflater.inflate(R.layout.activity_image_edit, null, false);
        int missingId = R.id.appBar;
        // appBar must be present, but it is only checked and is not passed to the binding.
        if ((AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBar) != null) {
            missingId = R.id.backFrame;
            FrameLayout backFrame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.backFrame);
            if (backFrame != null) {
                missingId = R.id.btnDone;
                TextView btnDone = (TextView) ViewBindings.findChildViewById(view, R.id.btnDone);
                if (btnDone != null) {
                    missingId = R.id.cropImageView;
                    CropImageView cropImageView = (CropImageView) ViewBindings.findChildViewById(view, R.id.cropImageView);
                    if (cropImageView != null) {
                        missingId = R.id.deleteFrame;
                        FrameLayout deleteFrame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.deleteFrame);
                        if (deleteFrame != null) {
                            missingId = R.id.full;
                            LinearLayoutCompat full = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.full);
                            if (full != null) {
                                missingId = R.id.left;
                                LinearLayoutCompat left = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.left);
                                if (left != null) {
                                    missingId = R.id.linearLayoutCompat5;
                                    // As with appBar, linearLayoutCompat5 must exist but is not
                                    // kept.
                                    if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.linearLayoutCompat5) != null) {
                                        missingId = R.id.right;
                                        LinearLayoutCompat right = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.right);
                                        if (right != null) {
                                            missingId = R.id.title;
                                            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                            if (title != null) {
                                                // The arguments follow the binding constructor's
                                                // order. A layout root that is not a
                                                // ConstraintLayout throws a ClassCastException here.
                                                return new ActivityImageEditBinding((ConstraintLayout) view, backFrame, btnDone,
                                                        cropImageView, deleteFrame, full, left, right, title);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:type/entry" name, which makes the message more
        // readable than a bare integer id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
