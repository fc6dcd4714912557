package com.example.fileconverter.shadows;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import com.example.fileconverter.MediaStoreProvider;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;

/**
 * Test-host stand-in for the system's media scanner, whose scans Robolectric records but never
 * completes: each file is indexed at once (the MediaStore stand-in lists what is on storage) and
 * the callback gets its content URI on another thread, as the scanner's binder thread would.
 */
@Implements(MediaScannerConnection.class)
public class ShadowMediaScanner {
    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
            MediaScannerConnection.OnScanCompletedListener callback) {
        if (paths == null || callback == null) return;
        new Thread(() -> {
            for (String path : paths) {
                Uri uri = Uri.withAppendedPath(MediaStore.Files.getContentUri("external"),
                        String.valueOf(MediaStoreProvider.idOf(new File(path))));
                callback.onScanCompleted(path, uri);
            }
        }, "media-scanner").start();
    }
}
