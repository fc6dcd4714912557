/*
 * Shows one image from the view model's list in a crop view so it can be edited. onCreate reads
 * the "position" extra, takes the ImageItem at that index from ArrangeImagesViewModel, stores its
 * File, loads it asynchronously into cropImageView and sets the title to the file name. It then
 * attaches listener objects, each given this activity and an int code, to the back, delete, left,
 * right, full and done controls. getFile must not be called before onCreate sets the file.
 * postDelayedUpdate reloads the same file into the crop view.
 */
package com.example.fileconverter.ui.imageToPDFModule.imageEdit;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.ViewModelLazy;

import com.example.fileconverter.ui.imageToPDFModule.viewmodel.ArrangeImagesViewModel;
import com.canhub.cropper.CropImageOptions;

import java.io.File;

import actions.ActionClickListener;
import common.CommonClickListener;
import com.example.fileconverter.databinding.ActivityImageEditBinding;
import app.conversion.BaseBindingActivity;
import editor.EditorActionListener;
import editor.EditorClickListener;
import model.ImageItem;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class ImageEditActivity extends BaseBindingActivity<ActivityImageEditBinding> {
    public boolean isCropMode;
    public int position;

    public File file;
    public CropImageOptions cropOptions;
    public String path = "";

    public ImageEditActivity() {
        // The shared inflater instance lets the base class create this screen's binding.
        super(ActivityImageEditInflater.INSTANCE);
    }

    public static final int DEFAULT_POSITION = 0;

    /**
     * The view model is created on the first getValue. Its store, factory and creation extras come
     * from this activity through the three suppliers.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ArrangeImagesViewModel.class),
            new ViewModelStoreSupplier(this),
            new ViewModelFactorySupplier(this),
            new ViewModelCreationExtrasSupplier(this));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        cropOptions = new CropImageOptions();

        // When the extra is missing, position is 0, the first image.
        int temp = getIntent().getIntExtra("position", DEFAULT_POSITION);

        position = temp;
        Log.e("ImageEdit","path "+path);

        // position must index an existing item in the view model's image list. That item's path
        // string becomes the File that every later getFile call returns.
        File file = new File(((ImageItem) getViewModel().getImages().get(position)).path);
        this.file = file;

        Log.e("ImageEdit","abuslute path "+getFile().toURI());

        ((ActivityImageEditBinding)getBinding()).cropImageView.setImageUriAsync(Uri.fromFile(getFile()));

        ((ActivityImageEditBinding)getBinding()).title.setText(getFile().getName());

        ((ActivityImageEditBinding)getBinding()).backFrame.setOnClickListener(new EditorClickListener(this, 0));

        ((ActivityImageEditBinding)getBinding()).deleteFrame.setOnClickListener(new EditorActionListener(this, 0));

        ((ActivityImageEditBinding)getBinding()).left.setOnClickListener(new CommonClickListener(this, 3));

        ((ActivityImageEditBinding)getBinding()).right.setOnClickListener(new ActionClickListener(this, 2));

        ((ActivityImageEditBinding)getBinding()).full.setOnClickListener(new EditorClickListener(this, 1));

        ((ActivityImageEditBinding)getBinding()).btnDone.setOnClickListener(new EditorActionListener(this, 1));
    }

    /**
     * Throws UninitializedPropertyAccessException naming "file" while the field is still null,
     * which is the case until onCreate assigns it. The throw on the next branch line is never
     * reached.
     */
    public final File getFile() {
        File file = this.file;
        if (file != null) {
            return file;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("file");
            throw null;
        }
    }

    /**
     * The first call creates the view model through the suppliers, and later calls return that
     * same instance.
     */
    public final ArrangeImagesViewModel getViewModel() {
        return (ArrangeImagesViewModel)this.viewModel.getValue();
    }

    // Runs the delayed task on the main thread after half a second.
    public final void postDelayedUpdate() {
        Handler handler = new Handler(Looper.getMainLooper());
        // getFile is read only when the runnable runs, so whichever file is stored at that moment
        // is the one reloaded.
        handler.postDelayed((Runnable)(() -> getBinding().cropImageView.setImageUriAsync(Uri.fromFile(getFile()))), (long)500);
    }
}
