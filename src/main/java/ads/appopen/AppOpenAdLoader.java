/*
 * Loads an app-open ad for an ad unit and reports the outcome through an AppOpenLoadCallback, and
 * declares what a loaded ad must provide: an adapter, a full-screen content callback and show. The
 * static loader either queues a LoadAdTask on y10.b or does the same work inline. Both paths build
 * a k0_2 manager from p_2.f.b, give it a j4_2, a gf wrapping the callback and unit id, and finally
 * the converted request.
 */
package ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import androidx.fragment.app.w_2;

import e5.e_2;
import e5.o_2;

import e6.m_2;

import java.util.Objects;

import l5.c4_2;
import l5.d4_2;
import l5.g_2;
import l5.j4_2;
import l5.k0_2;
import l5.k2_2;
import l5.n_2;
import l5.p_2;
import l5.r_2;

import ads.wiring.cl;
import ads.wiring.dt;
import ads.wiring.gf;
import ads.wiring.h20;
import ads.wiring.rj;
import ads.wiring.y10;

import r6.u_2;

public abstract class AppOpenAdLoader {

    @Deprecated
    public static void loadAd(Context context, String adUnitId, e_2 adRequest, AppOpenLoadCallback appOpenAdLoadCallback) {
    m_2.i(context, "Context cannot be null.");
    m_2.i(adUnitId, "adUnitId cannot be null.");
    m_2.d("#008 Must be called on the main UI thread.");
    rj.a(context);
    // Both flags must be true for the load to move to y10.b. If either is false, the manager is
    // built and driven here on the calling thread.
    if (((Boolean) cl.d.f()).booleanValue() && ((Boolean) r_2.d.c.a(rj.K8)).booleanValue()) {
      y10.b.execute(new LoadAdTask(context, adUnitId, adRequest, appOpenAdLoadCallback));
    } else {
      k2_2 requestData = adRequest.a;
      dt adapterCreator = new dt();
      c4_2 requestConverter = c4_2.a;
      try {
        d4_2 adSize = d4_2.n();
        n_2 factory = p_2.f.b;
        Objects.requireNonNull(factory);
        k0_2 adManager = (k0_2) new g_2(factory, context, adSize, adUnitId, adapterCreator).d(context, false);
        // A null manager ends the load with no manager calls, so nothing is requested and the
        // callback gets nothing from this method.
        if (adManager != null) {
          // The inline path always passes 1, the same orientation LoadAdTask's constructor stores.
          adManager.n3(new j4_2(1));
          adManager.O0(new gf(appOpenAdLoadCallback, adUnitId));
          adManager.X1(requestConverter.a(context, requestData));
        } 
      } catch (RemoteException remoteException) {
        h20.i("#007 Could not call remote method.", remoteException);
      } 
    } 
  }
  
  public abstract o_2 getAdapter();
  
  public abstract void setFullScreenContentCallback(u_2 callback);
  
  public abstract void show(Activity activity);
  
  public static abstract class AppOpenLoadCallback extends w_2 {
  
  }
}
