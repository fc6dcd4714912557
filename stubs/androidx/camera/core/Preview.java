// Stand-in for CameraX (the camera is a device, not rebuilt here): see the class comment below.
package androidx.camera.core;

import androidx.camera.core.resolutionselector.ResolutionSelector;

/**
 * Stand-in for CameraX's Preview use case (not served here): it keeps the surface provider it is
 * given; no frames come, as there is no camera.
 */
public final class Preview extends UseCase {
    public SurfaceProvider surfaceProvider;

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    /** Where the preview frames would be drawn (PreviewView's). */
    public interface SurfaceProvider {}

    public static final class Builder {
        public Builder setResolutionSelector(ResolutionSelector selector) {
            return this;
        }

        public Preview build() {
            return new Preview();
        }
    }
}
