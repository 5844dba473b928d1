package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame drawn around a widget while it is resized; the root of app_widget_resize_frame.
 */
public class AppWidgetResizeFrame extends FrameLayout {

    public AppWidgetResizeFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
