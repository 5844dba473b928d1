/*
 * Stand-in for androidx.camera.core.ImageProxy (CameraX; the camera is a device). See
 * ProcessCameraProvider for where frames come from.
 */
package androidx.camera.core;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {
    int getWidth();

    int getHeight();

    Image getImage();

    ImageInfo getImageInfo();

    @Override
    void close();
}
