/*
 * Stand-in for androidx.camera.view.PreviewView (CameraX; the camera is a device). It shows the
 * frames of the camera stand-in (see androidx.camera.lifecycle.ProcessCameraProvider) as pictures.
 */
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    private final ImageView picture;

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        picture = new ImageView(context);
        picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(picture, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return frame -> post(() -> picture.setImageBitmap(frame));
    }
}
