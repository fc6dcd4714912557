// Stand-in for CameraX (the camera is a device, not rebuilt here): see the class comment below.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.resolutionselector.ResolutionSelector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's ImageCapture use case (not served here). The camera is a device: once the
 * use case is bound, a capture "takes" a small solid-colour JPEG picture (a new colour each time)
 * and saves it to the requested file, then reports it saved through the executor; unbound, the
 * capture fails as CameraX's does.
 */
public final class ImageCapture extends UseCase {
    private static final int[] COLOURS = {Color.rgb(200, 60, 60), Color.rgb(60, 160, 80), Color.rgb(60, 90, 200)};
    private static int captures;

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        new Thread(() -> {
            ImageCaptureException error = null;
            if (!bound) {
                error = new ImageCaptureException("Not bound to a valid Camera", null);
            } else {
                Bitmap picture = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
                picture.eraseColor(COLOURS[captures++ % COLOURS.length]);
                try (OutputStream out = new FileOutputStream(options.file)) {
                    picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
                } catch (Exception e) {
                    error = new ImageCaptureException("Failed to write " + options.file, e);
                }
            }
            ImageCaptureException failure = error;
            executor.execute(() -> {
                if (failure == null) callback.onImageSaved(new OutputFileResults(Uri.fromFile(options.file)));
                else callback.onError(failure);
            });
        }).start();
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class Builder {
        public Builder setResolutionSelector(ResolutionSelector selector) {
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture();
        }
    }
}
