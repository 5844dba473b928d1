package com.telrotec.launcher.modules.batterybooster.services

/**
 * Picks the action performed on the app details screen.
 */
enum class AUTOMATE {
    CLEAR_CACHE,
    FORCE_STOP_APPS
}
