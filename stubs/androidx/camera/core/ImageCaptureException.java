package androidx.camera.core;

/** Stand-in for CameraX's ImageCaptureException (not served here): a failed capture. */
public final class ImageCaptureException extends Exception {
    public ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
