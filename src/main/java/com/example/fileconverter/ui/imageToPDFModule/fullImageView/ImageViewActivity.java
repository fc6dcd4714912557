package com.example.fileconverter.ui.imageToPDFModule.fullImageView;

import a0.t_2;

import a2.d_2;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowInsetsController;

import androidx.lifecycle.h0_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.ui.imageToPDFModule.viewmodel.ArrangeImagesViewModel;

import databinding.ActivityImageViewBinding;

import gd.l_2;

import imageview.BaseImageViewActivity;
import imageview.FullImageAdapter;
import imageview.ImagePageCallback;

import java.util.ArrayList;

import uc.q_2;

/**
 * Shows the images in a horizontal list, using the same ArrangeImagesViewModel class as the
 * arrange screen.
 */
public final class ImageViewActivity extends BaseImageViewActivity<ActivityImageViewBinding>{
    public final h0_2 viewModelDelegate = new h0_2(q_2.a(ArrangeImagesViewModel.class), new ImageViewFactoryProvider(this), new ImageViewStoreProvider(this), new ImageViewExtrasProvider(this));
    public FullImageAdapter imageAdapter;
    public ArrayList images = new ArrayList();
    /**
     * Called when the activity is first created.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState){
        f.f_2.w();
        super.onCreate(savedInstanceState);
        int SdkVersion = Build.VERSION.SDK_INT;
        if(SdkVersion >= 30){
            WindowInsetsController insetsController = this.getWindow().getInsetsController();
            if(insetsController != null){
                // The value 8 as both mask and appearance sets light status bars, giving dark
                // icons over the white bar.
                insetsController.setSystemBarsAppearance(8, 8);
            }
        }
        Window window = getWindow();
        Context context = this;
        int statusBarColor = R.color.white;
        window.setStatusBarColor(f1.a_2.b_2.a(context, statusBarColor));
        hd.c_2 defaultCoroutine = cd.g0_2.a;
        // ImageViewLaunchTask is started before imageAdapter is assigned below, so it cannot rely
        // on the adapter already being set.
        d_2.w(t_2.J(this), l_2.a, new ImageViewLaunchTask(this, null), 2);
        final ImageViewActivity activity = this;
        ActivityImageViewBinding binding = getBinding();

        ImageViewActivity images = this;
        // Orientation 0 is horizontal, so the images scroll sideways.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(0));
        this.imageAdapter = new FullImageAdapter(activity, new ImagePageCallback(images, binding));
        binding.recyclerView.setAdapter(this.imageAdapter);
    }
}
