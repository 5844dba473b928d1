package com.telrotec.launcher.modules.setting.homeSettings

import android.os.Bundle

import com.cyrovel.core.base.BaseActivity
import com.android.launcher3.R
import com.android.launcher3.databinding.ActivityHomeSettingBinding
import com.telrotec.launcher.modules.setting.ColorSettingsFragment

class HomeSettingActivity : BaseActivity<ActivityHomeSettingBinding>() {

    override fun getLayout(): Int = R.layout.activity_home_setting

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportToolbarAsActionBar(binding.toolbar)
        initFragment(savedInstanceState, ColorSettingsFragment.newInstance(R.xml.home_settings_preferences), R.id.settings_home_frag)
    }
}
