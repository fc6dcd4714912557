package app.ads;

import android.app.Dialog;
import android.os.Handler;

import kotlin.jvm.functions.Function0;

/**
 * Shared state of the splash ads: the loading-ad dialog and the handler that closes it, and the
 * preload of the language screen's native ad with the step to run when it has finished.
 */
public final class SplashAdState {
    public static Dialog loadingDialog;
    public static Handler handler;
    public static boolean isLoading;
    public static boolean isLoadFinished;
    public static Function0 onLoadFinished;

    private SplashAdState() {}
}
