package com.telrotec.launcher.modules.setting.drawerSettings

import android.os.Bundle

import com.cyrovel.core.base.BaseActivity
import com.android.launcher3.R
import com.android.launcher3.databinding.ActivityDrawerSettingBinding
import com.telrotec.launcher.modules.setting.ColorSettingsFragment

class DrawerSettingActivity : BaseActivity<ActivityDrawerSettingBinding>() {

    override fun getLayout(): Int = R.layout.activity_drawer_setting

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportToolbarAsActionBar(binding.toolbar)
        initFragment(savedInstanceState, ColorSettingsFragment.newInstance(R.xml.drawer_settings_preferences), R.id.settings_drawer)
    }
}
