/*
 * Supplies the store-page address that the rate-us entry opens, plus a private lookup of the
 * work-mode preference.
 */
package com.telrotec.launcher.modules.setting

import androidx.preference.Preference

private val LauncherSettingFragment.preference get() = findPreference<Preference>(PREF_WORK_MODE)

fun getPlayStoreUrl(): String {
    return "https://play.google.com/store/apps/details?id=com.example.launcher"
}
