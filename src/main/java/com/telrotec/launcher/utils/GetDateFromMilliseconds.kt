package com.telrotec.launcher.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Epoch millis as a short date and time, e.g. "05 Mar, 02:30 PM".
 */
fun Long.getDateFromMilliseconds(): String =
    SimpleDateFormat("dd MMM, hh:mm aa", Locale.getDefault()).format(Date(this))
