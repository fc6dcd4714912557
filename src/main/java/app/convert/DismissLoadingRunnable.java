/*
 * Runnable that tears down the shared loading state held in SplashAdState, then runs the
 * completion callback.
 */
package app.convert;

import android.app.Dialog;
import android.os.Handler;

import app.ads.SplashAdState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DismissLoadingRunnable implements Runnable
{
    public final Function0 loadingCallback;

    public DismissLoadingRunnable(Function0 onLoadingCompleted)
    {
        this.loadingCallback = onLoadingCompleted;
    }

    @Override
    public final void run()
    {
        Function0 onLoadingCompleted = loadingCallback;
        Intrinsics.checkNotNullParameter(onLoadingCompleted, "$onLoadingCompleted");
        Dialog dialog = SplashAdState.loadingDialog;
        if (dialog != null)
            dialog.dismiss();
        // Both static fields are set to null, so a later run finds nothing left to dismiss or
        // clear.
        SplashAdState.loadingDialog = null;
        Handler handler = SplashAdState.handler;
        // Passing null removes every pending callback and message on that handler, not just this
        // runnable.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        SplashAdState.handler = null;
        onLoadingCompleted.invoke();
    }
}
