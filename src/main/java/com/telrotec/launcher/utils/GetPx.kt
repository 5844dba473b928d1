package com.telrotec.launcher.utils

import android.content.res.Resources

/**
 * This many dp in pixels of the screen's density.
 */
fun Int.getPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
