/*
 * Function0 that starts the storage permission request for a HomeFragment; each invoke builds a
 * new callback and a new TedPermission request.
 */
package adapters;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.ui.fragments.HomeFragment;
import com.gun0912.tedpermission.normal.TedPermission;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RequestStoragePermission extends Lambda implements Function0 {
  public final HomeFragment fragment;

  public RequestStoragePermission(HomeFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  /**
   * Asks for read and write storage access through TedPermission; PermissionResultCallback loads
   * the files when both are granted and closes the app otherwise.
   */
  @Override
  public final Object invoke() {
    PermissionResultCallback callback = new PermissionResultCallback(fragment);
    // The denied message text is the storage_permission_message string.
    final String deny = fragment.getString(R.string.storage_permission_message);
    // Both permissions go into a single request.
    final String[] permissions = {android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
    TedPermission.create()
        .setPermissionListener(callback)
        .setDeniedMessage(deny)
        .setPermissions(permissions)
        .check();
    return Unit.INSTANCE;
  }
}
