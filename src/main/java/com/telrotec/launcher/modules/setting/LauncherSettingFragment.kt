/*
 * Builds the launcher's settings list from an XML preference resource and gives each entry the
 * intent that opens its screen when tapped. Some entries start activities in this app by class.
 * Others start feature screens by action string, so the handler is whichever installed app
 * declares that action. Once all feature entries have their intents, the feature group and the
 * about group are each passed to filterUnusedFeatureForFlavor.
 */
package com.telrotec.launcher.modules.setting

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceGroup

import com.android.launcher3.R
import com.android.launcher3.settings.SettingsActivity
import com.telrotec.launcher.architecture.core.BaseSettingFragment
import com.telrotec.launcher.common.AppLog
import com.telrotec.launcher.modules.applocker.AppLockActivity
import com.telrotec.launcher.modules.batterybooster.PhoneBooster
import com.telrotec.launcher.modules.privacypolicy.ActivityPrivacyPolicy
import com.telrotec.launcher.modules.setting.drawerSettings.DrawerSettingActivity
import com.telrotec.launcher.modules.setting.homeSettings.HomeSettingActivity
import com.telrotec.launcher.modules.takeabreak.TakeABreakActivity
import com.telrotec.launcher.modules.workmode.WorkModeLandingActivity

class LauncherSettingFragment : BaseSettingFragment() {

    /**
     * The preference tree must be inflated first, because every findPreference call in
     * initPreferences looks up keys from this resource.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(
            R.xml.setting_fragment_preferences,
            rootKey)

        initPreferences()
    }

    private fun initPreferences() {
        findPreference<PreferenceCategory>(PREF_CATEGORY_FEATURE)
        initThemeAndLayoutSettings()
        initFeatureListing()
    }

    private fun initThemeAndLayoutSettings() {
        setupFontSetting()
    }

    /**
     * Each lookup here is optional: if a key is absent from the XML, that entry is skipped and
     * nothing throws.
     */
    private fun setupFontSetting() {
        findPreference<Preference>(PREF_FONT)?.let {
            it.intent = Intent(activity, SettingsActivity::class.java)
        }

        findPreference<Preference>(PREF_HOME_SCREEN)?.let {
            it.intent = Intent(activity, HomeSettingActivity::class.java)
        }

        findPreference<Preference>(PREF_DRAWER_SCREEN)?.let {
            it.intent = Intent(activity, DrawerSettingActivity::class.java)
        }
    }

    private fun initFeatureListing() {
        AppLog.addEvent("feature_wifi_share", "init Feature Listing")
        // setupWorkMode runs first because its entry's parent group is the one handed to the
        // filter at the end, after every other feature entry has been wired.
        val parent: PreferenceGroup? = setupWorkMode().parent
        setupRestMode()
        setupBatteryBoosterMode()
        setupAppLockerMode()
        setupWifiFeature()
        setupDataBlockingFeature()
        setupParentalControlFeature()
        // The !! requires the work-mode entry to sit inside a group in the XML.
        filterUnusedFeatureForFlavor(parent!!)
        // The about group is reached through the privacy entry that setupAboutSection returns, and
        // it is filtered with false as the second argument.
        setupAboutSection().parent!!.let {
            filterUnusedFeatureForFlavor(it, false)
        }
    }

    /**
     * Entries wired with !! (data blocking, parental control, wifi share and work mode) must exist
     * in the XML, so a missing key throws here. The ?.let lookups instead skip a missing key
     * quietly.
     */
    private fun setupDataBlockingFeature(): Preference {
        return findPreference<Preference>(PREF_DATA_BLOCKING)!!.apply {
            // The intent is implicit: it carries only an action and no target class, so the system
            // picks the activity that declares this action.
            val intent = Intent(DATA_BLOCKING_INTENT)
            this.intent = intent
        }
    }

    private fun setupParentalControlFeature(): Preference {
        return findPreference<Preference>(PREF_PARENTAL_CONTROL)!!.apply {
            val intent = Intent(PARENTAL_CONTROL_INTENT)
            this.intent = intent
        }
    }

    private fun setupWifiFeature(): Preference {
        return findPreference<Preference>(PREF_WIFI_SHARE)!!.apply {
            val intent = Intent(INTENT_WIFI_SHARE)
            this.intent = intent
        }
    }

    private fun setupWorkMode(): Preference {
        return findPreference<Preference>(PREF_WORK_MODE)!!.apply {
            this.intent = WorkModeLandingActivity.getIntent(requireContext())
        }
    }

    private fun setupRestMode() {
        findPreference<Preference>(PREF_REST_MODE)?.let {
            it.intent = TakeABreakActivity.getIntent(requireContext())
        }
    }

    private fun setupBatteryBoosterMode() {
        findPreference<Preference>(PREF_BATTERY_BOOSTER_MODE)?.let {
            it.intent = Intent(activity, PhoneBooster::class.java)
        }
    }

    private fun setupAppLockerMode() {
        findPreference<Preference>(PREF_APP_LOCKER_MODE)?.let {
            it.intent = Intent(activity, AppLockActivity::class.java)
        }
    }

    /**
     * The privacy, EULA and about entries all open ActivityPrivacyPolicy, each with its own
     * address string. The privacy preference is returned so that its parent group can be filtered.
     */
    private fun setupAboutSection(): Preference {
        val preference = findPreference<Preference>(PREF_PRIVACY)
        preference?.let {
            it.intent =
                ActivityPrivacyPolicy.getIntent("https://www.launcher.example/privacy",
                    requireContext())
        }

        findPreference<Preference>(PREF_RATE_US)?.let {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(getPlayStoreUrl())
            // if you want a specific app (for example Google Play) to open the link
            intent.setPackage("com.android.vending")

            it.intent = intent
        }

        findPreference<Preference>(PREF_EULA)?.let {
            it.intent = ActivityPrivacyPolicy.getIntent("null", requireContext())
        }

        findPreference<Preference>(PREF_ABOUT_US)?.let {
            it.intent = ActivityPrivacyPolicy.getIntent("null", requireContext())
        }
        // This requires the privacy entry to exist; a missing one throws here.
        return preference!!
    }
}
