/*
 * Hides preferences for features that are left out of the current build. Subclasses pass a
 * PreferenceGroup to filterUnusedFeatureForFlavor. That method asks
 * hasToRemoveThisFeatureFromCurrentFlavor about each child and removes the ones that match. It can
 * also drop the whole feature category from the preference screen.
 */
package com.telrotec.launcher.architecture.core

import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup
import com.telrotec.launcher.common.containsAtLeastOneFeatureEnabled
import com.telrotec.launcher.common.hasDataBlockingModule
import com.telrotec.launcher.common.hasParentalControlFeature
import com.telrotec.launcher.common.hasWifiShare
import com.telrotec.launcher.common.isAppLockerModeIncluded
import com.telrotec.launcher.common.isBatteryBoosterIncluded
import com.telrotec.launcher.common.isRestModeIncluded
import com.telrotec.launcher.common.isWorkModeFeatureIncluded
import com.telrotec.launcher.modules.setting.PREF_CATEGORY_FEATURE

abstract class BaseSettingFragment: PreferenceFragmentCompat() {
    protected fun hasToRemoveThisFeatureFromCurrentFlavor(preference: Preference): Boolean {
        // Each known key maps to the negation of its feature check. Unknown keys are always kept.
        // "pref_eula" and "pref_about_us" are always removed because hasEULA and hasAboutUS both
        // return false.
        return when (preference.key) {
            "pref_data_blocking" -> !hasDataBlockingModule()
            "rest_mode" -> !isRestModeIncluded()
            "pref_eula" -> !hasEULA()
            "battery_booster"-> !isBatteryBoosterIncluded()
            "pref_parental_control" -> !hasParentalControlFeature()
            "pref_wifi_server" -> !hasWifiShare()
            "pref_about_us" -> !hasAboutUS()
            "app_locker"-> !isAppLockerModeIncluded()
            "work_mode"-> !isWorkModeFeatureIncluded()
            else -> false
        }
    }

    protected fun filterUnusedFeatureForFlavor(feature: PreferenceGroup, hideAllSection: Boolean = true) {
        // Matches are collected first and removed afterwards. Removing inside the index loop would
        // shift the later children down and skip one. For example, if children 0 and 1 both match,
        // removing child 0 moves child 1 to index 0 while the loop moves on to index 1.
        val removeFeatures = ArrayList<Preference>()

        for (i in 0 until feature.preferenceCount) {
            val cPref: Preference = feature.getPreference(i)
            if (hasToRemoveThisFeatureFromCurrentFlavor(cPref)) {
                removeFeatures.add(cPref)
            }
        }

        removeFeatures.forEach {
            feature.removePreference(it)
        }

        // When no feature is enabled at all, the PREF_CATEGORY_FEATURE category is removed from
        // the screen as a whole. Callers can turn this off with hideAllSection = false.
        if (hideAllSection && !containsAtLeastOneFeatureEnabled()) {
            val prefScreen = preferenceScreen
            val categoryFeatures: PreferenceGroup? =
                prefScreen.findPreference(PREF_CATEGORY_FEATURE)

            // findPreference returns null when the screen has no such key, so the removal is
            // skipped in that case.
            if (categoryFeatures != null) {
                prefScreen.removePreference(categoryFeatures)
            }
        }
    }

    private fun hasAboutUS(): Boolean {
        return false
    }

    private fun hasEULA(): Boolean {
        return false
    }
}
