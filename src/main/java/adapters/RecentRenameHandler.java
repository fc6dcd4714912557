package adapters;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Observer;

import abt.AbtException;

import app.conversion.ActionRunnable;
import app.convert.FileHelper;
import app.convert.SingleUseHolder;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.ui.fragments.RecentFragment;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import configstorage.ConfigCache;
import configstorage.ConfigFetchResult;
import configstorage.ConfigFileStore;

import installations.InstallationTokenResult;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;

import remoteconfig.RemoteConfigManager;

/**
 * One adapter for three targets. Each method casts target to its own type, so it must only be
 * registered where that type applies.
 */
public final class RecentRenameHandler implements Observer, Continuation, SuccessContinuation {
  public final Object target; //can be RecentFragment, HttpURLConnection, RemoteConfigManager

  public RecentRenameHandler(Object target) {
    this.target = target;
  }

  @Override
  public final void onChanged(Object obj) {
    RecentFragment recentFragment = (RecentFragment) this.target;
    SingleUseHolder holder = (SingleUseHolder) obj;
    Intrinsics.checkNotNullParameter(recentFragment, "this$0");
    String newPath = (String) holder.take();
    if (newPath != null) {
      // An empty path signals a failed rename, which is shown as a toast.
      if (Intrinsics.areEqual(newPath, "")) {
        String string = recentFragment.getString(R.string.failed_to_rename);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.failed_to_rename)");
        recentFragment.showToast(string);
        return;
      }
      if (TextUtils.isEmpty(newPath)) {
        String string2 = recentFragment.getString(R.string.failed_to_rename);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.failed_to_rename)");
        recentFragment.showToast(string2);
        return;
      }
      // The renamed file is rescanned first, then ActionRunnable runs on this thread's Looper
      // after 1000 ms.
      FileHelper.INSTANCE.scanMediaFile(recentFragment.requireActivity(), new File(newPath));
      new Handler().postDelayed(new ActionRunnable(recentFragment, 1), 1000);
    }
  }

  @Override
  public final Object then(Task task) {
    final RemoteConfigManager remoteConfigManager = (RemoteConfigManager) this.target;
    // A failed task returns false and leaves both the cache and its file untouched.
    if (task.isSuccessful()) {
      ConfigCache configCache = remoteConfigManager.activeCache;

      // Both clears happen under their owner's lock so concurrent readers never see a half-cleared
      // state.
      synchronized(configCache) {
        configCache.activeConfig = Tasks.forResult(null);
      }

      ConfigFileStore configFileStore =  configCache.fileStore;

      synchronized(configFileStore) {
        Context context = configFileStore.context;
        String dir = configFileStore.fileName;
        context.deleteFile(dir);
      }

      // A null result still yields true. Only the experiment update is skipped and logged.
      if (task.getResult() != null) {
        JSONArray experiments = ((ConfigFetchResult) task.getResult()).experiments;
        if (remoteConfigManager.abtIntegration != null) {
          // Parse and update failures are logged, not rethrown, so they do not turn the result
          // into false.
          try {
            List parsedExperiments = RemoteConfigManager.parseExperiments(experiments);
            remoteConfigManager.abtIntegration.updateExperiments(parsedExperiments);
          } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
          } catch (AbtException e) {
            Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
          }
        }
      } else Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");

      return true;
    } else return false;
  }

  @Override
  public final Task then(Object obj) {
    // The target is the connection about to be sent. It gets the installation token as an auth
    // header.
    HttpURLConnection connection = (HttpURLConnection) this.target;
    InstallationTokenResult installationTokenResult = (InstallationTokenResult)obj;
    connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", installationTokenResult.getToken());
    // Completes at once with null so the task chain can continue with the configured connection.
    return Tasks.forResult((Object)null);
  }
}
