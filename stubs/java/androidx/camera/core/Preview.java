/*
 * Stand-in for androidx.camera.core.Preview (CameraX; see ProcessCameraProvider): hands each camera
 * frame to the surface provider as a bitmap.
 */
package androidx.camera.core;

import android.graphics.Bitmap;

public final class Preview extends UseCase {
    private volatile SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    @Override
    public void onFrame(FileFrame frame) {
        SurfaceProvider provider = surfaceProvider;
        if (provider != null) provider.onFrame(frame.toBitmap());
    }

    /** Where the preview shows the frames. */
    public interface SurfaceProvider {
        void onFrame(Bitmap frame);
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
