package com.telrotec.launcher.utils

import android.app.PendingIntent

/**
 * Adds FLAG_IMMUTABLE to the given PendingIntent flags; Android 12 and later need a mutability flag.
 */
fun getPendingIntentFlag(flag: Int): Int = flag or PendingIntent.FLAG_IMMUTABLE
