package adapters;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.activity.m_2;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.ui.fragments.HomeFragment;
import com.gun0912.tedpermission.TedPermissionActivity;
import com.gun0912.tedpermission.provider.TedPermissionProvider;

import java.util.ArrayDeque;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import permission.AppContext;

public final class RequestStoragePermission extends Lambda implements Function0 {
  public final HomeFragment fragment;

  public RequestStoragePermission(HomeFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    final Context context = TedPermissionProvider.s;
    final String close = context.getString(R.string.tedpermission_close);
    final String confirm = context.getString(R.string.tedpermission_confirm);
    PermissionResultCallback callback = new PermissionResultCallback(fragment);
    final String deny = fragment.getString(R.string.storage_permission_message);
    final String[] permissions = {android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE};

    // A true result here aborts with IllegalArgumentException before any request is made.
    boolean empty = m_2.r(permissions);
    if (empty) throw new IllegalArgumentException("You must setPermissions() on TedPermission");
    else if (Build.VERSION.SDK_INT < 23) {
      callback.onGranted();
    } else {
      // init
      Intent intent = new Intent(context, TedPermissionActivity.class);
      intent.putExtra("permissions", permissions);
      intent.putExtra("rationale_title", (CharSequence) null);
      intent.putExtra("rationale_message", (CharSequence) null);
      intent.putExtra("deny_title", (CharSequence) null);
      intent.putExtra("deny_message", (CharSequence) deny);
      intent.putExtra("package_name", context.getPackageName());
      intent.putExtra("setting_button", true);
      intent.putExtra("denied_dialog_close_text", (CharSequence) close);
      intent.putExtra("rationale_confirm_text", (CharSequence) confirm);
      intent.putExtra("setting_button_text", (CharSequence) null);
      // -1 is ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, so the request screen follows the
      // device.
      intent.putExtra("screen_orientation", -1);
      // NEW_TASK is required because this Context may not be an Activity.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);

      // callbacks
      if (TedPermissionActivity.Y == null) {
        // The deque is created on first use only. Later requests push onto the same one.
        TedPermissionActivity.Y = new ArrayDeque<>();
      }

      // execute
      TedPermissionActivity.Y.push(callback);
      context.startActivity(intent);

      // mark first request
      Context appContext = AppContext.context;
      // Records IS_FIRST_REQUEST_<permission> as false for each permission. apply() writes
      // asynchronously.
      for (String permission : permissions) {
        SharedPreferences prefs = appContext.getSharedPreferences("PREFS_NAME_PERMISSION", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("IS_FIRST_REQUEST_" + permission, false).apply();
      }
    }

    return Unit.INSTANCE;
  }
}
