/*
 * Collects feature switches for the launcher. Most return fixed values, and wifi sharing depends
 * on the device's API level. containsAtLeastOneFeatureEnabled combines the optional-module
 * switches into one check.
 */
package com.telrotec.launcher.common

import android.os.Build

internal fun hasOnBoarding(): Boolean {
    return true
}

internal fun hasParentalControlFeature(): Boolean {
    return true
}

fun isSearchIconClickableEnabled(): Boolean {
    return false
}

internal fun isHorizontalDrawerEnabled(): Boolean {
    return false
}

internal fun isVoiceSearchEnabledInSearchBar(): Boolean {
    return true
}

internal fun isAtGlanceFeatureIncluded(): Boolean {
    return false
}

internal fun isWorkModeFeatureIncluded(): Boolean {
    return false
}

internal fun isRestModeIncluded(): Boolean {
    return false
}

internal fun isBatteryBoosterIncluded(): Boolean {
    return false
}

internal fun isAppLockerModeIncluded(): Boolean {
    return false
}

internal fun hasWifiShare(): Boolean {
    // Enabled only above Q, which means API 30 and up: API 29 gives false and API 30 gives true.
    val featureEnabled = Build.VERSION.SDK_INT > Build.VERSION_CODES.Q
    if (featureEnabled) {
        // Each call overwrites the same Crashlytics key, so reports show the most recent result.
        AppLog.addEvent("feature_wifi_share", "Wifi share is enabled for this device")
    } else {
        AppLog.addEvent("feature_wifi_share", "Wifi share is disabled for this device")
    }
    return featureEnabled
}

internal fun hasDataBlockingModule(): Boolean {
    return false
}

internal fun isVPNEnabled(): Boolean {
    return false
}

/**
 * The switches are checked with short-circuit or. Since the switches before hasWifiShare are
 * false, each call reaches it and writes its key, and the result follows the API-level check.
 */
internal fun containsAtLeastOneFeatureEnabled(): Boolean {
    return isWorkModeFeatureIncluded()
            || isRestModeIncluded()
            || isBatteryBoosterIncluded()
            || isAppLockerModeIncluded()
            || hasWifiShare()
            || hasDataBlockingModule()
}
