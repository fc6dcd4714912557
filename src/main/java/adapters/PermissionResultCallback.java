package adapters;

import android.app.Activity;
import android.app.Dialog;

import app.convert.DialogHelper;
import app.convert.FileHelper;

import com.example.fileconverter.ui.fragments.HomeFragment;
import com.gun0912.tedpermission.PermissionListener;

import java.util.List;

/**
 * Permission listener for the home screen that either loads all files or closes the app.
 */
public final class PermissionResultCallback implements PermissionListener {
  public final HomeFragment fragment;

  public PermissionResultCallback(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onPermissionGranted() {
    FileHelper.hasStorageAccess = true;
    fragment.getMainViewModel().loadAllFiles();
  }

  @Override
  public final void onPermissionDenied(List<String> deniedPermissions) {
    FileHelper.hasStorageAccess = false;

    // dismiss the shown dialog
    Activity hostActivity = fragment.requireActivity();
    // Touch the stored dialog only while the host activity is still alive. Clearing DialogHelper.loadingDialog stops a
    // later call from dismissing the same dialog again.
    if (!hostActivity.isFinishing() && !hostActivity.isDestroyed()) {
      Dialog dialog = DialogHelper.loadingDialog;
      if (dialog != null) dialog.dismiss();
      DialogHelper.loadingDialog = null;
    }

    // close app
    fragment.requireActivity().finishAffinity();
  }
}
