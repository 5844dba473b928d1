package com.android.launcher3.util

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/**
 * The colour a theme attribute of the context's theme resolves to (the receiver form in
 * ContextGetColorFromAttr.kt).
 */
@ColorInt
fun getColorFromAttr(context: Context, @AttrRes attr: Int): Int = context.getColorFromAttr(attr)
