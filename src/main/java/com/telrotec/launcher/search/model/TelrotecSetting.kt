/*
 * Pairs a display label with an intent action string and a drawable resource id, and builds the
 * fixed list of ten settings shortcuts. Each action comes from android.provider.Settings except
 * Battery, whose action is Intent.ACTION_POWER_USAGE_SUMMARY.
 */
package com.telrotec.launcher.search.model

import android.content.Intent
import android.provider.Settings
import com.android.launcher3.R

/**
 * As a data class, equality and hashCode use all three fields, so two entries with the same label
 * but different actions are not equal.
 */
data class TelrotecSetting(
        val name: String,
        val settingName: String,
        val icon: Int) {

    companion object {
        /**
         * Builds a new list on each call with the entries in a fixed order, from Airplane Mode to
         * Developer Settings; the first argument is passed by position as name and the rest by
         * name.
         */
        fun generateSetting(): List<TelrotecSetting> {
            // The result is typed as a read-only List, so callers cannot add or remove shortcuts
            // through it.
            return listOf(
                    TelrotecSetting("Airplane Mode",
                            settingName = Settings.ACTION_AIRPLANE_MODE_SETTINGS,
                            icon = R.drawable.ic_airplane),
                    TelrotecSetting("Device Info",
                            settingName = Settings.ACTION_DEVICE_INFO_SETTINGS,
                            icon = R.drawable.ic_info),
                    TelrotecSetting("Accessibility",
                            settingName = Settings.ACTION_ACCESSIBILITY_SETTINGS,
                            icon = R.drawable.ic_accessibility_setting),
                    TelrotecSetting("Battery",
                            settingName = Intent.ACTION_POWER_USAGE_SUMMARY,
                            icon = R.drawable.ic_battery),
                    TelrotecSetting("Apps",
                            settingName = Settings.ACTION_MANAGE_ALL_APPLICATIONS_SETTINGS,
                            icon = R.drawable.ic_apps),
                    TelrotecSetting("Storage",
                            settingName = Settings.ACTION_INTERNAL_STORAGE_SETTINGS,
                            icon = R.drawable.ic_search_storage),
                    TelrotecSetting("Sound and Volume",
                            settingName = Settings.ACTION_SOUND_SETTINGS,
                            icon = R.drawable.ic_volume),
                    TelrotecSetting("Display",
                            settingName = Settings.ACTION_DISPLAY_SETTINGS,
                            icon = R.drawable.ic_display),
                    TelrotecSetting("NFC",
                            settingName = Settings.ACTION_NFC_SETTINGS,
                            icon = R.drawable.ic_nfc),
                    TelrotecSetting("Developer Settings",
                            settingName = Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS,
                            icon = R.drawable.ic_developer))
        }
    }
}
