/*
 * These keys must match the preference keys in the settings XML resource, because the fragment
 * looks entries up by these exact strings. The action strings open feature screens by intent
 * action rather than by class.
 */
package com.telrotec.launcher.modules.setting

const val PREF_CATEGORY_FEATURE: String = "pref_category_feature"

const val PREF_REST_MODE: String = "rest_mode"

const val PREF_BATTERY_BOOSTER_MODE: String = "battery_booster"

const val PREF_DATA_BLOCKING: String = "pref_data_blocking"

const val PREF_WIFI_SHARE: String = "pref_wifi_server"

const val PREF_PARENTAL_CONTROL: String = "pref_parental_control"

const val PREF_APP_LOCKER_MODE: String = "app_locker"

const val PREF_FONT: String = "pref_fonts"

const val PREF_HOME_SCREEN: String = "pref_home_settings"

const val PREF_DRAWER_SCREEN: String = "pref_drawer_settings"

const val PREF_WORK_MODE: String = "work_mode"

const val PREF_PRIVACY: String = "pref_privacy"

const val PREF_RATE_US: String = "pref_rate_us"

const val PREF_EULA: String = "pref_eula"

const val PREF_ABOUT_US: String = "pref_about_us"

/**
 * Each action is resolved at launch time by the system to an installed activity whose intent
 * filter declares it. The launch does not depend on a class known to this module.
 */
const val PARENTAL_CONTROL_INTENT: String = "com.belnovia.feature.parentalcontrol.PARENTAL_CONTROL_MAIN"

const val DATA_BLOCKING_INTENT: String = "com.belnovia.datafirewall.DATA_BLOCKING_MAIN"

const val VPN_MODULE_INTENT: String = "com.pachully.android.vpn.VPN_MODULE_MAIN"

const val INTENT_WIFI_SHARE: String = "com.belnovia.feature.wifi.WIFI_SHARE_MODULE"
