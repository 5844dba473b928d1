package com.telrotec.launcher.modules.batterybooster.prefence

import android.content.Context
import androidx.core.content.edit

class HibernateAppsPreference(context: Context) {

    companion object {
        private const val PREFERENCES_NAME = "HibernateAppsPreference"

        private const val CLICKED_ENABLED_ACCESSIBILITY = "clicked_enable_accessibility"
    }

    private val sharedPref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Read in the service's onCreate; if true it opens the app list screen and resets the flag, so
     * this fires once per set.
     */
    var clickedEnableAccessibilityService: Boolean
        get() = sharedPref.getBoolean(CLICKED_ENABLED_ACCESSIBILITY, false)
        set(value) = sharedPref.edit {
            putBoolean(CLICKED_ENABLED_ACCESSIBILITY, value)
        }
}
