package gallery

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/**
 * The selection screen's read permission for the device's pictures (READ_MEDIA_IMAGES from
 * Android 13, else READ_EXTERNAL_STORAGE): check() reports at once when it is held, otherwise asks
 * for it and reports the answer. Built in onCreate (it registers the request).
 */
class PermissionHelper(activity: ComponentActivity, private val onResult: (Boolean) -> Unit) {
    private val context = activity
    private val permission = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE
    private val request = activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { onResult(it) }

    fun isGranted(): Boolean = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun check() {
        if (isGranted()) onResult(true) else request.launch(permission)
    }
}
