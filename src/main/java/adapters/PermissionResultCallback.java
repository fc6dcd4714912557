package adapters;

import android.app.Activity;
import android.app.Dialog;

import androidx.databinding.a_2;

import app.convert.FileHelper;

import com.example.fileconverter.ui.fragments.HomeFragment;

import permission.PermissionListener;

/**
 * Permission listener for the home screen that either loads all files or closes the app.
 */
public final class PermissionResultCallback implements PermissionListener {
  public final HomeFragment fragment;

  public PermissionResultCallback(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onGranted() {
    FileHelper.pending = true;
    fragment.getMainViewModel().loadAllFiles();
  }

  @Override
  public final void onDenied() {
    FileHelper.pending = false;

    // dismiss the shown dialog
    Activity hostActivity = fragment.requireActivity();
    // Touch the stored dialog only while the host activity is still alive. Clearing a_2.W stops a
    // later call from dismissing the same dialog again.
    if (!hostActivity.isFinishing() && !hostActivity.isDestroyed()) {
      Dialog dialog = a_2.W;
      if (dialog != null) dialog.dismiss();
      a_2.W = null;
    }

    // close app
    fragment.requireActivity().finishAffinity();
  }
}
