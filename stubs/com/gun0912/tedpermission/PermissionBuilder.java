// Stand-in for TedPermission's PermissionBuilder, which no registry here serves: the listener, the
// permissions and the denied message, and the check that asks for them through
// TedPermissionActivity.
package com.gun0912.tedpermission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

public abstract class PermissionBuilder<T extends PermissionBuilder<T>> {
    private PermissionListener listener;
    private String[] permissions;
    private CharSequence deniedMessage;

    @SuppressWarnings("unchecked")
    public T setPermissionListener(PermissionListener listener) {
        this.listener = listener;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T setPermissions(String... permissions) {
        this.permissions = permissions;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T setDeniedMessage(CharSequence deniedMessage) {
        this.deniedMessage = deniedMessage;
        return (T) this;
    }

    /**
     * Reports granted at once when every permission is held (or below API 23); otherwise starts
     * TedPermissionActivity, which asks for the missing ones and reports to the listener.
     */
    protected void checkPermissions() {
        if (listener == null) throw new IllegalArgumentException("You must setPermissionListener() on TedPermission");
        if (permissions == null || permissions.length == 0) throw new IllegalArgumentException("You must setPermissions() on TedPermission");
        Context context = TedPermissionActivity.applicationContext();
        boolean granted = true;
        for (String permission : permissions) {
            granted &= context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (Build.VERSION.SDK_INT < 23 || granted) {
            listener.onPermissionGranted();
            return;
        }
        TedPermissionActivity.listeners.push(listener);
        Intent intent = new Intent(context, TedPermissionActivity.class)
                .putExtra(TedPermissionActivity.EXTRA_PERMISSIONS, permissions)
                .putExtra(TedPermissionActivity.EXTRA_DENY_MESSAGE, deniedMessage)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        context.startActivity(intent);
    }
}
