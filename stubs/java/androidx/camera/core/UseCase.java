/*
 * Stand-in for androidx.camera.core.UseCase (CameraX; see ProcessCameraProvider): something bound
 * to the camera that receives its frames.
 */
package androidx.camera.core;

public abstract class UseCase {
    /** Called on the camera's thread with each frame while the use case is bound. */
    public abstract void onFrame(FileFrame frame);
}
