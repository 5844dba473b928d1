package com.android.launcher3.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Scrim drawn behind floating views; the root of scrim_view (ScrimViewBinding).
 */
public class ScrimView extends View {

    public ScrimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
