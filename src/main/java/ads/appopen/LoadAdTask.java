/*
 * Runs the queued path of an app-open ad load as a Runnable handed to y10.b by AppOpenAdLoader.
 * The constructor fixes orientation at 1. run copies each field to a local and repeats the inline
 * sequence: build the manager, set j4_2, attach gf, then send the converted request.
 */
package ads.appopen;

import android.content.Context;
import android.os.RemoteException;

import e5.e_2;

import java.util.Objects;

import l5.c4_2;
import l5.d4_2;
import l5.g_2;
import l5.j4_2;
import l5.k0_2;
import l5.k2_2;
import l5.n_2;
import l5.p_2;

import ads.wiring.dt;
import ads.wiring.gf;
import ads.wiring.h20;
import ads.wiring.xw;

public final class LoadAdTask implements Runnable {
  public final Context context;
  public final String adUnitId;
  public final e_2 request;
  /**
   * Set only by the constructor shown, which stores 1, so the skip for 3 in run does not trigger
   * for tasks built through it.
   */
  public final int orientation;
  public final AppOpenAdLoader.AppOpenLoadCallback callback;
  
  public final void run() {
    Context context = this.context;
    String adUnitId = this.adUnitId;
    e_2 request = this.request;
    int orientation = this.orientation;
    AppOpenAdLoader.AppOpenLoadCallback callback = this.callback;
    try {
      k2_2 requestData = request.a;
      dt adapterCreator = new dt();
      c4_2 requestConverter = c4_2.a;
      try {
        d4_2 adSize = d4_2.n();
        n_2 factory = p_2.f.b;
        Objects.requireNonNull(factory);
        k0_2 adManager = (k0_2) new g_2(factory, context, adSize, adUnitId, adapterCreator).d(context, false);
        // A null manager skips every call, leaving the callback untouched by this task.
        if (adManager != null) {
          if (orientation != 3)
            adManager.n3(new j4_2(orientation)); 
          adManager.O0(new gf(callback, adUnitId));
          adManager.X1(requestConverter.a(context, requestData));
        } 
      } catch (RemoteException remoteException) {
        // Logged and dropped, so run still returns normally after a failed remote call.
        h20.i("#007 Could not call remote method.", remoteException);
      } 
      return;
    } catch (IllegalStateException illegalStateException) {
      xw.a(context).b(illegalStateException, "AppOpenAd.load");
      return;
    } 
  }

  public LoadAdTask(Context context, String adUnitId, e_2 request, AppOpenAdLoader.AppOpenLoadCallback callback) {
    this.context = context;
    this.adUnitId = adUnitId;
    this.request = request;
    this.orientation = 1;
    this.callback = callback;
  }
}
