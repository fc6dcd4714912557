// Stand-in for TedPermission (io.github.ParkSangGwon:tedpermission-normal), which no registry here
// serves: TedPermission.create()...check() asks for the runtime permissions through the activity.
package com.gun0912.tedpermission.normal;

import com.gun0912.tedpermission.PermissionBuilder;

public final class TedPermission {
    private TedPermission() {}

    public static Builder create() {
        return new Builder();
    }

    public static final class Builder extends PermissionBuilder<Builder> {
        public void check() {
            checkPermissions();
        }
    }
}
