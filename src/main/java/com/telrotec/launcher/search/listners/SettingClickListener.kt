package com.telrotec.launcher.search.listners

interface SettingClickListener {
    /**
     * settingName matches the TelrotecSetting field of that name, which holds an intent action.
     */
    fun onSettingIconClick(settingName: String)
}
