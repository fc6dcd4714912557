package androidx.camera.core;

/** Stand-in for CameraX's Camera (not served here): the bound camera, with no hardware. */
public final class Camera {}
