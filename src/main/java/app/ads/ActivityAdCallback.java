package app.ads;

import app.convert.DialogHelper;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import g3.s_2;

import ic.j_2;

import app.convert.FileHelper;

import r6.u_2;

/**
 * Shows the view while the ad is on screen; callback runs after dismissal and after an error
 * alike.
 */
public final class ActivityAdCallback extends u_2 {

    public final View view;

    public final qc.a_2<j_2> callback;

    public final Activity activity;

    @Override
    public final void a() {
        Log.d("ContentValues", "Ad was clicked.");
    }

    @Override
    public final void b() {
        Log.d("ContentValues", "Ad dismissed fullscreen content.");
        // Clears slot t, the one ObservableListCallbackA fills, so the same ad is not shown twice.
        DialogHelper.t = null;
        FileHelper fileHelper = FileHelper.INSTANCE;
        // Reset here after being set true in e().
        FileHelper.enabled = false;
        view.setVisibility(View.GONE);
        callback.b();
    }

    @Override
    public final void c(e5.a_2 adError) {
        // Clears the ad and still runs the callback, so the caller goes on after an error too.
        DialogHelper.t = null;
        callback.b();
    }

    @Override
    public final void d() {
        Log.d("ContentValues", "Ad recorded an impression.");
        FileHelper fileHelper = FileHelper.INSTANCE;
        Context applicationContext = activity.getApplicationContext();
        s_2.i(applicationContext, "activity.applicationContext");
        fileHelper.logAdImpression(applicationContext);
    }

    @Override
    public final void e() {
        FileHelper fileHelper = FileHelper.INSTANCE;
        FileHelper.enabled = true;
        view.setVisibility(View.VISIBLE);
        Log.d("ContentValues", "Ad showed fullscreen content.");
    }

    public ActivityAdCallback(View view, qc.a_2<j_2> callback, Activity activity) {
        super();
        this.view = view;
        this.callback = callback;
        this.activity = activity;
    }
}
