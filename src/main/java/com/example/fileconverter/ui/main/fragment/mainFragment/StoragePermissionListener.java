package com.example.fileconverter.ui.main.fragment.mainFragment;

import com.gun0912.tedpermission.PermissionListener;

import java.util.List;

/** The home's storage permission (below API 30): granted, the files load; refused, the home stays empty. */
public final class StoragePermissionListener implements PermissionListener {
    public final MainHomeFragment fragment;

    public StoragePermissionListener(MainHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPermissionGranted() {
        fragment.onStorageReady();
    }

    @Override
    public void onPermissionDenied(List<String> deniedPermissions) {
    }
}
