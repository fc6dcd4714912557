/*
 * Shows the images chosen for a PDF in a two-column grid, where they can be dragged, tapped or
 * removed, and asks before discarding them when back is pressed. The image list lives in
 * ArrangeImagesViewModel, which viewModelDelegate creates on first use. On each resume the
 * activity numbers that list from 1, copies it into images, appends one extra item and hands the
 * list to the adapter. onPause and onStop set the view model's isBusy flag, and onResume clears it
 * before it checks for a pending createPdf. DialogHelper's loading dialog is shared between
 * screens, so onDestroy dismisses it only when this activity owns it.
 */
package com.example.fileconverter.ui.imageToPDFModule.arrangeImage;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowInsetsController;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import arrange.ArrangeClickListener;
import arrange.ArrangeImagesAdapter;
import app.conversion.BaseBindingActivity;
import arrange.DragCallback;
import arrange.ImageClickCallback;
import arrange.ImageRemoveCallback;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.ui.imageToPDFModule.viewmodel.ArrangeImagesViewModel;

import common.ArrangeBackClickListener;
import common.BindingClickListener;
import app.convert.DialogHelper;

import com.example.fileconverter.databinding.ActivityArrangeImagesBinding;

import androidx.appcompat.app.AppCompatDelegate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;

import model.ImageItem;

import androidx.recyclerview.widget.ItemTouchHelper;

import session.AppFlags;

import kotlin.jvm.internal.Reflection;

public final class ArrangeImagesActivity extends BaseBindingActivity<ActivityArrangeImagesBinding>{
    public static final int INITIAL_STATE = 0;
    public ArrangeImagesAdapter adapter;
    /**
     * Size of images after the extra item is appended, so it is one more than the view model's
     * count; onResume passes it to the adapter as listSize.
     */
    public int imageCount;
    /**
     * Built on the first getValue() from this activity's ViewModelStore, default factory and
     * default creation extras. Each provider reads the activity only when called, so the view
     * model is created when getViewModel() first runs.
     */
    public final ViewModelLazy viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ArrangeImagesViewModel.class), new ArrangeImagesStoreProvider(this), new ArrangeImagesFactoryProvider(this), new ArrangeImagesExtrasProvider(this));
    public boolean pendingRefresh;
    public ArrayList pendingImages = new ArrayList();
    /**
     * The adapter's list: onResume assigns this same ArrayList to the adapter, so clearing or
     * adding here changes what the adapter holds.
     */
    public ArrayList<ImageItem> images = new ArrayList();

    public ArrangeImagesActivity() {
        // The inflater singleton goes to the base class, whose getBinding() supplies the views
        // used below.
        super(ArrangeImagesInflater.instance);
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState){
        // Forces light mode for the whole app before super.onCreate, so this activity is created
        // with the day theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);
        int SdkVersion = Build.VERSION.SDK_INT;
        // getInsetsController exists only from API 30. 8 is APPEARANCE_LIGHT_STATUS_BARS, passed
        // as both value and mask, so only that bit is switched on and the status bar icons turn
        // dark against the white bar set below.
        if(SdkVersion >= 30){
            WindowInsetsController windowInsetsController = getWindow().getInsetsController();
            if(windowInsetsController != null){
                windowInsetsController.setSystemBarsAppearance(8, 8);
            }
        }
        Window window = getWindow();
        Context context = this;
        int statusBarColor = R.color.white;
        // getColor turns the resource id into the ARGB value that setStatusBarColor expects.
        window.setStatusBarColor(androidx.core.content.ContextCompat.getColor(context, statusBarColor));
        // Reference to a recyclerview
        kotlin.jvm.internal.Ref.ObjectRef<RecyclerView> recyclerViewRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
        // These mutable holders are created here and handed to DragCallback, which can read and
        // change them across its drag callbacks.
        kotlin.jvm.internal.Ref.BooleanRef draggingRef = new kotlin.jvm.internal.Ref.BooleanRef();
        kotlin.jvm.internal.Ref.IntRef dragFromRef = new kotlin.jvm.internal.Ref.IntRef();
        ItemTouchHelper touchHelper = new ItemTouchHelper(new DragCallback(this, draggingRef, recyclerViewRef, dragFromRef));
        RecyclerView recyclerView = getBinding().recyclerView;
        touchHelper.attachToRecyclerView(recyclerView);
        adapter = new ArrangeImagesAdapter(this, new ImageClickCallback(this), new ImageRemoveCallback(this));
        ArrangeImagesActivity t = this;
        ActivityArrangeImagesBinding binding = getBinding();
        // Two columns.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(t, 2));
        binding.recyclerView.setAdapter(t.getAdapter());
        ArrangeImagesActivity temp = this;
        // images is still empty at this point, so the label starts at 0; updateCount in onResume
        // sets the real count.
        getBinding().selectedCountText.setText(this.images.size() + " " + temp.getResources().getString(R.string.items_are_selected_to_create));
        binding = getBinding();
        // Hidden at start; updateCount shows it again when the view model has no images.
        getBinding().emptyView.setVisibility(View.GONE);

        binding.backButton.setOnClickListener(new ArrangeBackClickListener(this, 2));
        binding.createButton.setOnClickListener(new ArrangeClickListener(this, 0));
        binding.optionsButton.setOnClickListener(new BindingClickListener(binding, 3));

    }
    /** The count label and the empty view, for the images picked now. */
    public final void updateCount(){
        // Counts the view model's images, not the images field, so the extra item from onResume is
        // left out. With 3 images the label reads 3 while the adapter's listSize is 4.
        int count = this.getViewModel().getImages().size();
        getBinding().selectedCountText.setText(count + " " + getResources().getString(R.string.items_are_selected_to_create));
        // 0 is View.VISIBLE and 8 is View.GONE, so the empty view shows only when the count is
        // zero.
        getBinding().emptyView.setVisibility(count == 0 ? 0 : 8);
    }

    public final ArrangeImagesViewModel getViewModel(){
        return (ArrangeImagesViewModel)this.viewModelDelegate.getValue();
    }
    
    /**
     * Throws UninitializedPropertyAccessException if called before onCreate assigns adapter; the
     * throw null after that call is never reached.
     */
    public final ArrangeImagesAdapter getAdapter(){
        ArrangeImagesAdapter objAdapter = this.adapter;
        if(objAdapter != null){
            return objAdapter;
        }else{
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
    private void superOnBackPressed(){
        super.onBackPressed();
    }

    /**
     * Lets ClearAndFinish run the base back handling. Calling onBackPressed() instead would reach
     * the override below and open the discard dialog again.
     */
    public static final void invokeSuperBackPressed(ArrangeImagesActivity activity){
        activity.superOnBackPressed();
    }
    /**
     * This method is called when the back button is pressed.
     */
    @Override
    public final void onBackPressed(){
        // Back never leaves the screen directly; it leaves only when ClearAndFinish is invoked.
        DialogHelper.showDiscardDialog(this, new ClearAndFinish());
    }
    
    /**
     * Called when the activity is paused.
     */
    @Override
    public final void onPause(){
        Log.e("Condition", "pause");
        (this.getViewModel()).isBusy = true;
        super.onPause();
    }
    
    /**
     * This method is called when the activity is stopped.
     */
    @Override
    public final void onStop(){
        Log.e("Condition", "stop");
        (this.getViewModel()).isBusy = true;
        super.onStop();
    }
    
    /**
     * Called when the activity is resumed.
     */
    @Override
    public final void onResume(){
        Log.e("Condition", "resume");
        StringBuilder TempStringBuilder = (new StringBuilder())
        .append("WorkComplete =");
        Log.e("Condition", TempStringBuilder.append((this.getViewModel()).isPdfPending).toString());
        TempStringBuilder = (new StringBuilder()).append("PauseCondition =");
        Log.e("Condition", TempStringBuilder.append((this.getViewModel()).isBusy).toString());
        Log.e("Condition", "resume");
        TempStringBuilder = (new StringBuilder())
        .append("ShouldClose");
        AppFlags obj = AppFlags.INSTANCE;
        Log.e("Condition", TempStringBuilder.append(AppFlags.shouldClose).toString());
        (this.getViewModel()).isBusy = false;
        if ((this.getViewModel()).isPdfPending)
        {
            (this.getViewModel()).createPdf(this);
        }
        // When shouldClose is set, the screen finishes without rebuilding the list; a pending
        // createPdf above has already been called by then.
        if (AppFlags.shouldClose){
            this.finish();
        }
        else{
            Iterable<ImageItem> viewModelImages = (this.getViewModel()).getImages();
            Collection destinationCollection = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(viewModelImages, 10));
            Iterator<ImageItem> iterator = viewModelImages.iterator();
            int counter = 1;
            // Number the images in their current order
            while (iterator.hasNext()){
                Object o = iterator.next();
                int n = counter++;

                ImageItem image = (ImageItem)o;
                image.position = n;
                destinationCollection.add(Integer.valueOf(n));
            }

            this.images.clear();
            this.images.addAll(this.getViewModel().getImages());
            ArrayList<ImageItem> imageList = this.images;
            // Appends an extra item with empty fields whose position is one past the last. With 3
            // images the list holds 4 entries, and the last has position 4.
            imageList.add(new ImageItem("", "", "", "", false, Integer.valueOf(imageList.size() + 1)));
            this.imageCount = this.images.size();
            ArrangeImagesAdapter imagesAdapter = this.getAdapter();
            ArrayList<ImageItem> importedImages = this.images;
            int imageCount = this.imageCount;
            Intrinsics.checkNotNullParameter(importedImages, "images");
            // The adapter takes the images list itself, not a copy, together with the count that
            // includes the extra item.
            imagesAdapter.images = importedImages;
            imagesAdapter.listSize = imageCount;
            StringBuilder sizeMessage = (new StringBuilder()).append("ImageListSize");
            Log.e("Press", sizeMessage.append(imagesAdapter.images.size()).toString());
            Log.e("Press", "ListSize" + imagesAdapter.listSize);
            // The whole list was rebuilt, so every cell is rebound.
            imagesAdapter.notifyDataSetChanged();
            updateCount();
        }
        super.onResume();
    }
    
    /**
     * This method is called when the activity is destroyed.
     */
    @Override
    public final void onDestroy(){
        super.onDestroy();

        try {
            // Only this screen's own dialog (the holder is shared by the screens); isFinishing and
            // isDestroyed are always true here, in onDestroy.
            if (DialogHelper.loadingDialog == null || DialogHelper.loadingDialog.getOwnerActivity() != this) {
                return;
            }
            // Only a dialog that is showing is dismissed and removed from the holder; one that
            // exists but is not showing stays there. Any exception is swallowed, so a failed
            // dismissal does not escape onDestroy.
            if (DialogHelper.loadingDialog != null) {
                Dialog temp = DialogHelper.loadingDialog;
                if ((temp != null && temp.isShowing())) {
                    temp = DialogHelper.loadingDialog;
                    if (temp != null) {
                        temp.dismiss();
                    }
                    DialogHelper.loadingDialog = null;
                }
            }
        } catch (final Exception ignore) {
        }
    }

    final class ClearAndFinish extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0
    {
        ClearAndFinish()
        {
            super(0);
        }

        /**
         * Invoked when leaving the arrange images screen is confirmed.
         *
         * @return Unit
         */
        @Override
        public final Object invoke()
        {
            // Order on confirm: the view model's images are emptied first, then loadAlbums runs,
            // then the base back handling leaves the screen.
            ArrangeImagesActivity.this.getViewModel().getImages().clear();
            ArrangeImagesActivity.this.getViewModel().loadAlbums();
            // Invokes the super class's onBackPressed method.
            invokeSuperBackPressed(ArrangeImagesActivity.this);
            return Unit.INSTANCE;
        }
    }
}
