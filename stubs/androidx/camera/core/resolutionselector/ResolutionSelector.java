/*
 * Keeps only an aspect ratio, unlike CameraX's builder, which also takes resolution strategies and
 * filters.
 */
package androidx.camera.core.resolutionselector;

/** Stand-in for CameraX's ResolutionSelector (not served here): the capture size rules. */
public final class ResolutionSelector {
    public final AspectRatioStrategy aspectRatioStrategy;

    private ResolutionSelector(AspectRatioStrategy aspectRatioStrategy) {
        this.aspectRatioStrategy = aspectRatioStrategy;
    }

    public static final class Builder {
        private AspectRatioStrategy aspectRatioStrategy = AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY;

        public Builder setAspectRatioStrategy(AspectRatioStrategy strategy) {
            this.aspectRatioStrategy = strategy;
            return this;
        }

        public ResolutionSelector build() {
            return new ResolutionSelector(aspectRatioStrategy);
        }
    }
}
