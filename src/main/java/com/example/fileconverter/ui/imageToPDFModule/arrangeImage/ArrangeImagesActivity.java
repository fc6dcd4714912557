package com.example.fileconverter.ui.imageToPDFModule.arrangeImage;

import a0.t_2;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowInsetsController;

import androidx.lifecycle.h0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import arrange.ArrangeClickListener;
import arrange.ArrangeImagesAdapter;
import arrange.BaseArrangeImagesActivity;
import arrange.DragCallback;
import arrange.ImageClickCallback;
import arrange.ImageRemoveCallback;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.ui.imageToPDFModule.viewmodel.ArrangeImagesViewModel;

import common.ActivityClickListener;
import common.BindingClickListener;
import common.DialogUtils;

import databinding.ActivityArrangeImagesBinding;

import f.f_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import jc.l_2;

import model.ImageItem;

import p1.g_2;

import state.ConversionState;

import uc.q_2;

/**
 * Grid of the selected images with drag reordering; back asks before discarding, and resume
 * rebuilds the list from the view model.
 */
public final class ArrangeImagesActivity extends BaseArrangeImagesActivity<ActivityArrangeImagesBinding>{
    public static final int INITIAL_STATE = 0;
    public ArrangeImagesAdapter adapter;
    public int imageCount;
    /**
     * The view model is resolved lazily through the three providers; getViewModel always goes
     * through this delegate.
     */
    public final h0_2 viewModelDelegate = new h0_2(q_2.a(ArrangeImagesViewModel.class), new ArrangeImagesFactoryProvider(this), new ArrangeImagesStoreProvider(this), new ArrangeImagesExtrasProvider(this));
    public boolean pendingRefresh;
    public ArrayList pendingImages = new ArrayList();
    public ArrayList<ImageItem> images = new ArrayList();
    /**
     * Called when the activity is first created.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState){
        f_2.w();
        super.onCreate(savedInstanceState);
        int SdkVersion = Build.VERSION.SDK_INT;
        if(SdkVersion >= 30){
            WindowInsetsController windowInsetsController = getWindow().getInsetsController();
            if(windowInsetsController != null){
                // The value 8 as both mask and appearance sets light status bars, so the icons are
                // dark over the white bar set below.
                windowInsetsController.setSystemBarsAppearance(8, 8);
            }
        }
        Window window = getWindow();
        Context context = this;
        int statusBarColor = R.color.white;
        window.setStatusBarColor(f1.a_2.b_2.a(context, statusBarColor));
        // Reference to a recyclerview
        uc.p_2<RecyclerView> pr = new uc.p_2<>();
        uc.n_2 pr2 = new uc.n_2();
        uc.o_2 pr3 = new uc.o_2();
        // The drag callback shares the three holders created above, so they must exist before the
        // helper is built.
        androidx.recyclerview.widget.p_2 touchHelper = new androidx.recyclerview.widget.p_2(new DragCallback(this, pr2, pr, pr3));
        RecyclerView recyclerView = getBinding().recyclerView;
        // Attaching only when the target differs makes a repeat attach to the same view do
        // nothing.
        RecyclerView prev = touchHelper.r;
        // Attach the touch helper to the recycler view
        if (prev != recyclerView) {
            // Detach from the previous recycler view
            if (prev != null) {
                // The old view is unregistered before any state is reset, so it keeps no reference
                // to the helper.
                prev.a0(touchHelper);
                RecyclerView recyclerView1 = touchHelper.r;
                RecyclerView.q_2 touchListener = touchHelper.z;
                recyclerView1.J.remove(touchListener);
                RecyclerView recyclerView2 = touchHelper.r;
                touchListener = touchHelper.z;
                // The intercepting listener is cleared only if it is this helper's own, so another
                // listener's claim is left alone.
                if (recyclerView2.K == touchListener) {
                    recyclerView2.K = null;
                }
                ArrayList arrayList = touchHelper.r.V;
                if (arrayList != null) {
                    arrayList.remove(touchHelper);
                }
                // Clear the views of pending recover animations
                int size = touchHelper.p.size();
                while (true) {
                    int n = size - 1;
                    if (n < 0) break;
                    Object object = touchHelper.p.get(0);
                    androidx.recyclerview.widget.p_2.f_2 recoverAnimation = (androidx.recyclerview.widget.p_2.f_2)object;
                    touchHelper.m.a(touchHelper.r, recoverAnimation.e);
                    size = n;
                }
                touchHelper.p.clear();
                touchHelper.w = null;
                VelocityTracker velocityTracker = touchHelper.t;
                if (velocityTracker != null) {
                    // A VelocityTracker may be recycled only once; nulling it afterwards prevents
                    // a second recycle.
                    velocityTracker.recycle();
                    touchHelper.t = null;
                }
                androidx.recyclerview.widget.p_2.e gestureListener = touchHelper.y;
                if (gestureListener != null) {
                    gestureListener.u = false;
                    touchHelper.y = null;
                }
                if (touchHelper.x != null) {
                    touchHelper.x = null;
                }
            }
            // Stored before the null check, so attaching to null leaves the helper detached with
            // its state reset.
            touchHelper.r = recyclerView;
            if (recyclerView != null) {
                // Set up the new recycler view
                Resources resources = recyclerView.getResources();
                touchHelper.f = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
                touchHelper.g = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
                ViewConfiguration viewConfiguration = ViewConfiguration.get(touchHelper.r.getContext());
                // Touch slop comes from the new view's own context and is kept in pixels for that
                // display.
                touchHelper.q = viewConfiguration.getScaledTouchSlop();
                RecyclerView recyclerView3 = touchHelper.r;
                recyclerView3.f(touchHelper);
                RecyclerView recyclerView4 = touchHelper.r;
                RecyclerView.q_2 touchListener2 = touchHelper.z;
                recyclerView4.J.add(touchListener2);
                RecyclerView recyclerView5 = touchHelper.r;
                if (recyclerView5.V == null) {
                    recyclerView5.V = new ArrayList();
                }
                recyclerView5.V.add(touchHelper);
                touchHelper.y = touchHelper.new e();
                touchHelper.x = new g_2(touchHelper.r.getContext(), touchHelper.y);
            }
        }
        // Must be assigned before getAdapter is called below, since getAdapter throws while
        // adapter is unset.
        adapter = new ArrangeImagesAdapter(this, new ImageClickCallback(this), new ImageRemoveCallback(this));
        ArrangeImagesActivity t = this;
        ActivityArrangeImagesBinding binding = getBinding();
        // Two columns per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(t, 2));
        binding.recyclerView.setAdapter(t.getAdapter());
        ArrangeImagesActivity temp = this;
        // images is still empty here, so the count starts at 0; onResume fills the list.
        getBinding().selectedCountText.setText(this.images.size() + " " + temp.getResources().getString(R.string.items_are_selected_to_create));
        binding = getBinding();
        // 8 is View.GONE.
        getBinding().emptyView.setVisibility(8);

        binding.backButton.setOnClickListener(new ActivityClickListener(this, 2));
        binding.createButton.setOnClickListener(new ArrangeClickListener(this, 0));
        binding.optionsButton.setOnClickListener(new BindingClickListener(binding, 3));

    }
    public final ArrangeImagesViewModel getViewModel(){
        return (ArrangeImagesViewModel)this.viewModelDelegate.getValue();
    }
    
    /**
     * Never returns null; calling this before onCreate assigns the adapter ends in an exception.
     */
    public final ArrangeImagesAdapter getAdapter(){
        ArrangeImagesAdapter objAdapter = this.adapter;
        if(objAdapter != null){
            return objAdapter;
        }else{
            t_2.X("adapter");
            throw null;
        }
    }
    private void superOnBackPressed(){
        super.onBackPressed();
    }

    /**
     * Gives ClearAndFinish the default back handling, because onBackPressed here only shows the
     * dialog.
     */
    public static final void invokeSuperBackPressed(ArrangeImagesActivity activity){
        activity.superOnBackPressed();
    }
    /**
     * This method is called when the back button is pressed.
     */
    @Override
    public final void onBackPressed(){
        // Back only opens the discard dialog; the screen is left in ClearAndFinish once the user
        // confirms.
        DialogUtils.showDiscardDialog(this, new ClearAndFinish());
    }
    
    /**
     * Called when the activity is paused.
     */
    @Override
    public final void onPause(){
        // isBusy is set on pause and on stop and cleared in onResume.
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
        ConversionState obj = ConversionState.INSTANCE;
        Log.e("Condition", TempStringBuilder.append(ConversionState.shouldClose).toString());
        (this.getViewModel()).isBusy = false;
        // isBusy is cleared before the pending check, so createPdf runs with the screen marked not
        // busy.
        if ((this.getViewModel()).isPdfPending)
        {
            (this.getViewModel()).createPdf(this);
        }
        // When shouldClose is set the screen finishes and the list is not rebuilt.
        if (ConversionState.shouldClose){
            this.finish();
        }
        else{
            Iterable<ImageItem> temp1 = (this.getViewModel()).getImages();
            Collection destinationCollection = new ArrayList(kc.g_2.U(temp1));
            Iterator<ImageItem> iterator = temp1.iterator();
            // Positions are 1-based: three images get 1, 2 and 3.
            int counter = 1;
            // Number the images in their current order
            while (iterator.hasNext()){
                Object o = iterator.next();
                int n = counter++;

                ImageItem TempObject = (ImageItem)o;
                TempObject.position = n;
                destinationCollection.add(Integer.valueOf(n));
            }

            // Rebuilt on every resume, then one blank item is appended at size + 1. For example,
            // with 3 images it gets position 4 and imageCount becomes 4.
            this.images.clear();
            this.images.addAll(this.getViewModel().getImages());
            ArrayList<ImageItem> TempArrayList = this.images;
            TempArrayList.add(new ImageItem("", "", "", "", false, Integer.valueOf(TempArrayList.size() + 1)));
            this.imageCount = this.images.size();
            ArrangeImagesAdapter TempImage = this.getAdapter();
            ArrayList<ImageItem> importedImages = this.images;
            int imageCount = this.imageCount;
            t_2.v(importedImages, "images");
            // The adapter holds this same list object, so later changes to images are seen by it.
            TempImage.images = importedImages;
            TempImage.listSize = imageCount;
            StringBuilder StringBuilderObj = (new StringBuilder()).append("ImageListSize");
            Log.e("Press", StringBuilderObj.append(TempImage.images.size()).toString());
            Log.e("Press", "ListSize" + TempImage.listSize);
            TempImage.d();
        }
        // The base onResume runs after the list has been handed to the adapter.
        super.onResume();
    }
    
    /**
     * This method is called when the activity is destroyed.
     */
    @Override
    public final void onDestroy(){
        super.onDestroy();

        // Any exception during dialog cleanup is swallowed so destruction still completes.
        try {
            if (this.isFinishing() || this.isDestroyed()) {
                return;
            }
            if (DialogUtils.dialog != null) {
                Dialog temp = DialogUtils.dialog;
                if ((temp != null && temp.isShowing())) {
                    temp = DialogUtils.dialog;
                    if (temp != null) {
                        temp.dismiss();
                    }
                    // The shared static reference is cleared so no later screen finds this dialog
                    // there.
                    DialogUtils.dialog = null;
                }
            }
        } catch (final Exception ignore) {
        }
    }

    /**
     * Confirm action of the discard dialog; the steps run in order: clear the selected images,
     * reload albums, then take the default back step.
     */
    final class ClearAndFinish extends uc.j_2 implements tc.a_2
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
        public final Object b()
        {
            ArrangeImagesActivity.this.getViewModel().getImages().clear();
            ArrangeImagesActivity.this.getViewModel().loadAlbums();
            // Invokes the super class's onBackPressed method.
            invokeSuperBackPressed(ArrangeImagesActivity.this);
            return l_2.a;
        }
    }
}
