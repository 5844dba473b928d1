package com.android.launcher3.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Popup container for an icon's shortcuts; the root of popup_container (PopupContainerBinding).
 */
public class PopupContainerWithArrow extends LinearLayout {

    public PopupContainerWithArrow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
