package com.example.fileconverter.ui.splash;

import a0.t_2;

import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowInsetsController;

import androidx.lifecycle.h0_2;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.databinding.ActivitySplashNewBinding;

import core.BaseBindingActivity;

import d7.j2_2;

import f.f_2;

import globals.AppFlags;

import jc.l_2;

import mc.d_2;

import oc.e;
import oc.h_2;

import prefs.PreferenceStore;

import tc.p_2;

import uc.q_2;

/**
 * Splash screen that starts data loading if storage access is already held, then runs the next
 * step after a 3 second delay.
 */
public final class SplashNew extends BaseBindingActivity<ActivitySplashNewBinding> {

    public static final int STABILITY = 0;
    public final h0_2 viewModel$delegate;
    public android.os.Handler delayHandler;

    public SplashNew() {
        super(SplashBindingInflater.INSTANCE);
        
        SplashViewModelFactoryProvider splashViewModelFactoryProvider = new SplashViewModelFactoryProvider(this);
        
        SplashViewModelStoreProvider splashViewModelStoreProvider = new SplashViewModelStoreProvider(this);
        
        SplashCreationExtrasProvider splashCreationExtrasProvider = new SplashCreationExtrasProvider(this);
        
        // The providers keep only this activity, so nothing is read from it until the view model
        // is requested.
        this.viewModel$delegate = new h0_2(q_2.a(SplashViewModel.class), splashViewModelStoreProvider, splashViewModelFactoryProvider, splashCreationExtrasProvider);
    }

    @java.lang.Override()
    public final void onCreate(android.os.Bundle savedInstanceState) {
        f_2.w();
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(f1.a_2.b_2.a(this, R.color.white));
        getWindow().setNavigationBarColor(f1.a_2.b_2.a(this, R.color.white));
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.setSystemBarsAppearance(8, 8);
            }
        }
        // Start loading data only once storage access has been granted
        if (sdkInt < 30) {
            // Below API 30 the read-storage runtime permission is checked. From 30 on, all-files
            // access is required instead. "data_loading" is only ever set to true here, and when
            // access is missing its stored value is left as is.
            if (f1.a_2.a(this, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                ((PreferenceStore) j2_2.n()).putBoolean("data_loading", true);
                ((SplashViewModel) this.viewModel$delegate.getValue()).loadData();
            }
        } else if (Environment.isExternalStorageManager()) {
            ((SplashViewModel) this.viewModel$delegate.getValue()).loadData();
            ((PreferenceStore) j2_2.n()).putBoolean("data_loading", true);
        }
        // Defaults to true, so the language screen shows until the preference is stored as false.
        // The global is only set to TRUE here and never cleared.
        if (((PreferenceStore) j2_2.n()).getBoolean("showLanguageScreen", true)) {
            AppFlags.showLanguageScreen = Boolean.TRUE;
        }
    }

    @java.lang.Override()
    public final void onStart() {
        super.onStart();
        @e(c = "com.example.fileconverter.ui.splash.SplashNew$onStart$1", f = "SplashNew.kt", l = {}, m = "invokeSuspend")
        final class StartDelayBlock extends h_2 implements p_2 {
            // The block never suspends. h does all its work and returns at once.
            @Override
            public final Object h(Object o) {
                j2_2.G(o);
                SplashNew splash = SplashNew.this;
                Handler handler = splash.delayHandler;
                // Removing pending callbacks first leaves exactly one scheduled step per onStart,
                // even across repeated start and stop cycles.
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                splash.delayHandler = null;
                // Schedule the next step after a 3 second delay, replacing any earlier one
                splash.delayHandler = new Handler(Looper.getMainLooper());
                splash.delayHandler.postDelayed(new androidx.activity.p_2(splash, 17), 3000L);
                return l_2.a;
            }

            @Override
            public final Object j(Object o, Object o1) {
                d_2 continuation = (d_2) o1;
                // Each call builds a fresh block, runs it immediately and returns Unit.
                StartDelayBlock block = new StartDelayBlock(continuation);
                l_2 unit = l_2.a;
                block.h(unit);
                return unit;
            }

            public StartDelayBlock(d_2<? super StartDelayBlock> continuation) {
                super(continuation);
            }

            @Override
            public final d_2<l_2> a(Object o, d_2<?> continuation) {
                // A new block is created for every launch, so instances are never shared.
                return (d_2<l_2>) (d_2) new StartDelayBlock((d_2) continuation);
            }
        }
        a2.d_2.w(t_2.J(this), null, new StartDelayBlock(null), 3);
    }

    @java.lang.Override()
    public final void onStop() {
        // Cancelling here stops the delayed step from firing while the splash is hidden. The next
        // onStart schedules a fresh 3 second wait.
        Handler handler = this.delayHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        this.delayHandler = null;
        super.onStop();
    }
}
