/*
 * Shows images one per page in a horizontal list, using FullImageAdapter with an ImagePageCallback
 * that receives the activity and its binding. onCreate forces light mode and styles the status
 * bar. It then starts ImageViewLaunchTask in the lifecycle scope on the main dispatcher. The
 * ArrangeImagesViewModel here comes from this activity's own ViewModelStore, so it is a different
 * instance from the one the arrange screen uses.
 */
package com.example.fileconverter.ui.imageToPDFModule.fullImageView;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowInsetsController;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.ui.imageToPDFModule.viewmodel.ArrangeImagesViewModel;

import com.example.fileconverter.databinding.ActivityImageViewBinding;

import kotlinx.coroutines.Dispatchers;

import app.conversion.BaseBindingActivity;
import imageview.FullImageAdapter;
import imageview.ImagePageCallback;

import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;

public final class ImageViewActivity extends BaseBindingActivity<ActivityImageViewBinding>{
    /**
     * Built on the first getValue() from the three providers, each of which reads this activity
     * only when called.
     */
    public final ViewModelLazy viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ArrangeImagesViewModel.class), new ImageViewStoreProvider(this), new ImageViewFactoryProvider(this), new ImageViewExtrasProvider(this));
    public FullImageAdapter imageAdapter;
    public ArrayList images = new ArrayList();

    public ImageViewActivity() {
        super(ImageViewInflater.instance);
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState){
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);
        int SdkVersion = Build.VERSION.SDK_INT;
        if(SdkVersion >= 30){
            WindowInsetsController insetsController = this.getWindow().getInsetsController();
            if(insetsController != null){
                insetsController.setSystemBarsAppearance(8, 8);
            }
        }
        Window window = getWindow();
        Context context = this;
        int statusBarColor = R.color.white;
        window.setStatusBarColor(androidx.core.content.ContextCompat.getColor(context, statusBarColor));
        kotlinx.coroutines.CoroutineDispatcher defaultCoroutine = Dispatchers.getDefault();
        // Dispatchers.Main posts the start to the main thread instead of running it inline, so the
        // task begins after onCreate returns, when imageAdapter is already set. lifecycleScope
        // cancels the task when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ImageViewLaunchTask(this, null));
        final ImageViewActivity activity = this;
        ActivityImageViewBinding binding = getBinding();

        ImageViewActivity images = this;
        // 0 is HORIZONTAL, and false keeps the order unreversed.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
        this.imageAdapter = new FullImageAdapter(activity, new ImagePageCallback(images, binding));
        binding.recyclerView.setAdapter(this.imageAdapter);
    }
}
