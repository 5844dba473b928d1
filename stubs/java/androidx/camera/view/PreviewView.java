/*
 * Stand-in for androidx.camera.view.PreviewView. The camera is a device: here the preview is a
 * plain view that shows nothing; the Wi-Fi/QR part completes the camera stand-in.
 */
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
