package com.example.fileconverter.ui.activities;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;

import app.ui.adapter.ImageSliderAdapter;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.smarteist.autoimageslider.SliderView;

import app.convert.DismissDialogAction;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a full-screen dialog that slides through the given image paths. It shows it only while
 * the activity is alive.
 */
public final class ShowImageSliderDialogAction extends Lambda implements Function1 {
    public final ActivityConversion activity;

    @Override
    public final Object invoke(Object pathsArg) {
        // The argument must be an ArrayList of paths; any other type throws ClassCastException
        // here.
        ArrayList paths = (ArrayList) pathsArg;
        Activity activity = this.activity;
        Dialog dialog = new Dialog(activity);
        // The no-title feature must be requested before setContentView, since Android rejects
        // feature requests once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.image_slider_dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            // Fully transparent, so only the layout draws a background.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            // MATCH_PARENT for width and height, so the dialog fills the screen.
            window2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Outside touches do not dismiss it; the close button wired below does.
        dialog.setCanceledOnTouchOutside(false);
        View findViewById = dialog.findViewById(R.id.btnCloseSliderDialog);
        ((ImageButton) findViewById).setOnClickListener(new DismissDialogAction(activity, dialog));
        View findViewById2 = dialog.findViewById(R.id.imageSlider);
        ((SliderView) findViewById2).setSliderAdapter(new ImageSliderAdapter(activity, paths));
        // Only show the dialog while the activity is still alive
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.show();
        }
        return Unit.INSTANCE;
    }

    public ShowImageSliderDialogAction(ActivityConversion activity) {
        super(1);
        this.activity = activity;
    }
}
