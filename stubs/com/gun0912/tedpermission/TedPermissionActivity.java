// Stand-in for TedPermission's TedPermissionActivity, which no registry here serves: a window-less
// activity that requests the missing runtime permissions and reports the outcome to the listener
// that asked, showing the denied message first when one was set.
package com.gun0912.tedpermission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class TedPermissionActivity extends Activity {
    static final String EXTRA_PERMISSIONS = "permissions";
    static final String EXTRA_DENY_MESSAGE = "deny_message";
    private static final int REQUEST_CODE = 10;
    static final Deque<PermissionListener> listeners = new ArrayDeque<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> missing = missing(getIntent().getStringArrayExtra(EXTRA_PERMISSIONS));
        if (missing.isEmpty()) {
            report(missing);
        } else {
            requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        List<String> denied = missing(permissions);
        CharSequence message = getIntent().getCharSequenceExtra(EXTRA_DENY_MESSAGE);
        if (denied.isEmpty() || message == null) {
            report(denied);
        } else {
            new AlertDialog.Builder(this)
                    .setMessage(message)
                    .setCancelable(false)
                    .setNegativeButton(android.R.string.ok, (dialog, which) -> report(denied))
                    .show();
        }
    }

    private List<String> missing(String[] permissions) {
        List<String> missing = new ArrayList<>();
        if (permissions != null) {
            for (String permission : permissions) {
                if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) missing.add(permission);
            }
        }
        return missing;
    }

    private void report(List<String> denied) {
        PermissionListener listener = listeners.poll();
        finish();
        if (listener == null) return;
        if (denied.isEmpty()) {
            listener.onPermissionGranted();
        } else {
            listener.onPermissionDenied(denied);
        }
    }

    // The library reads the application from its own startup provider; the stand-in asks the
    // framework for the running application.
    static Context applicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("TedPermission stand-in: no application context", e);
        }
    }
}
