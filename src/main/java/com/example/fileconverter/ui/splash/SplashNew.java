/*
 * Splash screen that starts loading files through SplashViewModel on creation, but only if storage
 * access is already present, and records a data_loading preference flag when it does. It also sets
 * AppFlags.showLanguageScreen from a preference that defaults to true. Each onStart launches a
 * coroutine that replaces any pending delayed callback with a new Handler posting SplashNextStep
 * after 3000 ms, and onStop cancels it. SplashNextStep therefore runs only if the screen stays
 * visible for the whole delay. The view model comes from a ViewModelLazy over the three splash
 * provider callbacks.
 */
package com.example.fileconverter.ui.splash;

import androidx.lifecycle.LifecycleOwnerKt;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowInsetsController;

import androidx.lifecycle.ViewModelLazy;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.databinding.ActivitySplashNewBinding;

import app.conversion.BaseBindingActivity;

import kotlin.ResultKt;

import androidx.appcompat.app.AppCompatDelegate;

import session.AppFlags;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.preference.PowerPreference;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import androidx.core.content.ContextCompat;

public final class SplashNew extends BaseBindingActivity<ActivitySplashNewBinding> {

    public static final int STABILITY = 0;
    /**
     * Resolved lazily from the activity's store, default factory and creation extras on the first
     * getValue.
     */
    public final ViewModelLazy viewModelDelegate;
    /**
     * Holds the handler that carries the pending SplashNextStep, and is null when nothing is
     * scheduled.
     */
    public android.os.Handler delayHandler;

    public SplashNew() {
        super(SplashBindingInflater.INSTANCE);
        
        SplashViewModelFactoryProvider splashViewModelFactoryProvider = new SplashViewModelFactoryProvider(this);
        
        SplashViewModelStoreProvider splashViewModelStoreProvider = new SplashViewModelStoreProvider(this);
        
        SplashCreationExtrasProvider splashCreationExtrasProvider = new SplashCreationExtrasProvider(this);
        
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SplashViewModel.class), splashViewModelStoreProvider, splashViewModelFactoryProvider, splashCreationExtrasProvider);
    }

    @java.lang.Override()
    public final void onCreate(android.os.Bundle savedInstanceState) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
        int sdkInt = Build.VERSION.SDK_INT;
        // The insets controller exists only from API 30. Mask and value are both 8, so those
        // appearance bits are turned on.
        if (sdkInt >= 30) {
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.setSystemBarsAppearance(8, 8);
            }
        }
        // Start loading data only once storage access has been granted
        if (sdkInt < 30) {
            // Below API 30 the read permission decides. This method never requests it, so without
            // it no loading starts here.
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                PowerPreference.getDefaultFile().setBoolean("data_loading", true);
                ((SplashViewModel) this.viewModelDelegate.getValue()).loadAllFiles();
            }
        } else if (Environment.isExternalStorageManager()) {
            ((SplashViewModel) this.viewModelDelegate.getValue()).loadAllFiles();
            PowerPreference.getDefaultFile().setBoolean("data_loading", true);
        }
        // With no stored value the default of true applies, so the flag is set. A stored false
        // leaves AppFlags as it was.
        if (PowerPreference.getDefaultFile().getBoolean("showLanguageScreen", true)) {
            AppFlags.showLanguageScreen = Boolean.TRUE;
        }
    }

    @java.lang.Override()
    public final void onStart() {
        super.onStart();
        // Local coroutine body that captures SplashNew.this so it can reschedule the handler.
        @DebugMetadata(c = "com.example.fileconverter.ui.splash.SplashNew$onStart$1", f = "SplashNew.kt", l = {}, m = "invokeSuspend")
        final class StartDelayBlock extends SuspendLambda implements Function2<Object, Object, Object> {
            // The block never suspends. invokeSuspend does all its work and returns at once.
            @Override
            public final Object invokeSuspend(Object o) {
                // Rethrows a failure result passed in before any work is done.
                ResultKt.throwOnFailure(o);
                SplashNew splash = SplashNew.this;
                Handler handler = splash.delayHandler;
                // Cancelling old callbacks first stops a second SplashNextStep from firing if
                // onStart runs again before the delay ends.
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                splash.delayHandler = null;
                // Schedule the next step after a 3 second delay, replacing any earlier one
                splash.delayHandler = new Handler(Looper.getMainLooper());
                // Posted to the main looper, so SplashNextStep runs on the UI thread.
                splash.delayHandler.postDelayed(new SplashNextStep(splash), 3000L);
                return Unit.INSTANCE;
            }

            @Override
            public final Object invoke(Object o, Object o1) {
                Continuation continuation = (Continuation) o1;
                // Each call builds a fresh block bound to the given continuation and runs its body
                // at once with Unit.
                StartDelayBlock block = new StartDelayBlock(continuation);
                Unit unit = Unit.INSTANCE;
                block.invokeSuspend(unit);
                return unit;
            }

            public StartDelayBlock(Continuation<? super StartDelayBlock> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
                // The coroutine runtime calls this to get a block bound to the real continuation,
                // so it must return a new instance.
                return (Continuation<Unit>) (Continuation) new StartDelayBlock((Continuation) continuation);
            }
        }
        // The null continuation is acceptable because launch obtains the block it actually runs
        // through create.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartDelayBlock(null));
    }

    @java.lang.Override()
    public final void onStop() {
        // Removing every callback stops SplashNextStep if the user leaves within the 3 seconds,
        // and onStart schedules it again on return.
        Handler handler = this.delayHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        this.delayHandler = null;
        super.onStop();
    }
}
