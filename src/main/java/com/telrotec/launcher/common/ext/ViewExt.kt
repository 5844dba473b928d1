/*
 * Sets or clears the light status bar and navigation bar flags on a view's system UI visibility,
 * which switches system bar icons between dark and light.
 */
package com.telrotec.launcher.common.ext

import android.os.Build
import android.view.View

fun View.clearLightFlags() {
    systemUiVisibility = systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    // The light navigation bar flag exists only from Android O, so older versions change the
    // status bar flag alone.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        systemUiVisibility = systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
    }
}

fun View.setLightFlags() {
    systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
    }
}
