package androidx.camera.core;

/** Stand-in for CameraX's UseCase (not served here): whether it is bound to a camera. */
public abstract class UseCase {
    public boolean bound;
}
