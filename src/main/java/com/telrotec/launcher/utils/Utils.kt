package com.telrotec.launcher.utils

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority

object Utils {
    /**
     * High-accuracy request every 10 s, used to ask for the location settings the weather needs.
     */
    fun getLocationRequest(): LocationRequest? =
        LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10_000L).build()
}
