@file:JvmName("ContextGetColorFromAttr")

package com.android.launcher3.util

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/**
 * The colour a theme attribute of this context's theme resolves to; 0 when the theme lacks it.
 * (The two-argument form in GetColorFromAttr.kt calls this one.)
 */
@ColorInt
fun Context.getColorFromAttr(@AttrRes attr: Int): Int {
    val typedArray = theme.obtainStyledAttributes(intArrayOf(attr))
    val color = typedArray.getColor(0, 0)
    typedArray.recycle()
    return color
}
