/*
 * Turns a nullable Color object into a packed RGB int and sorts packed colors into light or dark
 * by relative luminance against a 0.5 border.
 */
package com.telrotec.launcher.common.ext

import android.graphics.Color
import android.os.Build
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

const val LIGHT_BORDER = 0.5F

fun Color?.toInt(): Int {
    // Below O_MR1, or for a null receiver, the result is black; Color.rgb drops alpha, so the
    // result is always opaque.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
        this?.let {
            Color.rgb(it.red(), it.green(), it.blue())
        } ?: Color.BLACK
    } else {
        Color.BLACK
    }
}

/**
 * A luminance of exactly 0.5 is neither light nor dark, so isLight and isDark can both be false.
 */
fun @receiver:ColorInt Int.isLight(): Boolean =
    ColorUtils.calculateLuminance(this) > LIGHT_BORDER

fun @receiver:ColorInt Int.isDark(): Boolean =
    ColorUtils.calculateLuminance(this) < LIGHT_BORDER
