/*
 * Sets an activity's status bar color and flips the status bar icons between light and dark, so
 * they contrast with that color by a weighted brightness test on its red, green and blue channels.
 */
package com.telrotec.launcher.common.ext

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.annotation.ColorInt

fun Activity.setStatusBarColor(@ColorInt color: Int) {
    window?.decorView?.systemUiVisibility?.let { systemUiFlags ->
        if (isColorDark(color)) {
            // Dark color, so make the system icons light
            window?.decorView?.systemUiVisibility =
                systemUiFlags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        } else {
            // Light color, so make the system icons dark
            window?.decorView?.systemUiVisibility =
                systemUiFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
    window?.statusBarColor = color
}

fun Activity.isColorDark(@ColorInt color: Int): Boolean {
    // The weights sum to 1, so darkness runs from 0 for white to 1 for black; pure red (255, 0, 0)
    // gives 1 − 0.299 = 0.701, which counts as dark.
    val darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color)
            + 0.114 * Color.blue(color)) / 255
    return darkness >= 0.5
}
