package com.telrotec.launcher.utils

import android.os.Build
import com.android.launcher3.Utilities

object DeviceUtils {

    /**
     * MIUI sets its version name property; other systems leave it empty.
     */
    @JvmStatic
    fun isMiUi(): Boolean {
        return Utilities.getSystemProperty("ro.miui.ui.version.name", "").isNotEmpty()
    }

    @JvmStatic
    fun isRealme(): Boolean {
        return "realme".equals(Build.BRAND, ignoreCase = true) ||
                "realme".equals(Build.MANUFACTURER, ignoreCase = true)
    }
}
