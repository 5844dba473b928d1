/*
 * Stand-in for androidx.camera.core.CameraSelector (CameraX; see ProcessCameraProvider). The
 * stand-in has one camera, whichever is selected.
 */
package androidx.camera.core;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
