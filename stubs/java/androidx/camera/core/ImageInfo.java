/*
 * Stand-in for androidx.camera.core.ImageInfo (CameraX; see ProcessCameraProvider).
 */
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();
}
