package adapters;

import androidx.lifecycle.Observer;

import app.binding.RecentFilesBinding;

import com.example.fileconverter.ui.fragments.RecentFragment;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.b_2;

import configstorage.ConfigFetchResult;

import kotlin.jvm.internal.Intrinsics;

import remoteconfig.RemoteConfigContinuation;
import remoteconfig.RemoteConfigManager;

public final class RecentVisibilityHandler implements Observer, SuccessContinuation {
  public final int kind;
  public final Object target; //can be RecentFragment, RemoteConfigManager or b_2.a_2

  public RecentVisibilityHandler(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Does not check kind. target must be a RecentFragment here.
   */
  @Override
  public final void onChanged(Object obj) {
    RecentFragment recentFragment = (RecentFragment) this.target;
    Boolean visibility = (Boolean) obj;
    Intrinsics.checkNotNullParameter(recentFragment, "this$0");
    Intrinsics.checkNotNullExpressionValue(visibility, "it");
    // true hides the ad layout (GONE). false shows it.
    if (visibility.booleanValue()) {
      Intrinsics.checkNotNull(recentFragment.binding);
      ((RecentFilesBinding) recentFragment.binding).adLayout.setVisibility(8);
      return;
    }
    Intrinsics.checkNotNull(recentFragment.binding);
    ((RecentFilesBinding) recentFragment.binding).adLayout.setVisibility(0);
  }

  @Override
  public final Task then(Object obj) {
    // kind 2 expects a RemoteConfigManager. Every other value expects b_2.a_2.
    switch (kind) {
      case 2: //RemoteConfigManager
        RemoteConfigManager remoteConfigManager = (RemoteConfigManager) this.target;
        Void aVoid = (Void) obj;
        // Both cache loads run before the continuation, so it sees the results of both tasks.
        Task fetchedConfigsTask = remoteConfigManager.activeCache.loadConfigTask();
        Task fetchedConfigsTask2 = remoteConfigManager.defaultsCache.loadConfigTask();
        // The continuation runs on the manager's executor, not the thread that completed the
        // loads.
        return Tasks.whenAll(fetchedConfigsTask, fetchedConfigsTask2).continueWithTask(remoteConfigManager.executor, new RemoteConfigContinuation(remoteConfigManager, fetchedConfigsTask, fetchedConfigsTask2));
      default: //b_2.a_2
        b_2.a_2 activationListener = (b_2.a_2) this.target;
        // The fetch result is ignored. The listener itself is returned as an already-completed
        // task.
        ConfigFetchResult configFetch = (ConfigFetchResult) obj;
        return Tasks.forResult(activationListener);
    }
  }
}
