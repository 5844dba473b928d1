package com.android.launcher3.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Options popup of a long press on the home screen; the root of longpress_options_menu.
 */
public class OptionsPopupView extends LinearLayout {

    public OptionsPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
