package com.telrotec.launcher.modules.setting.drawerSettings

import android.os.Bundle

import com.cyrovel.core.base.BaseActivity
import com.android.launcher3.R
import com.android.launcher3.databinding.ActivityDrawerSettingBinding

class DrawerSettingActivity : BaseActivity<ActivityDrawerSettingBinding>() {

    override fun getLayout(): Int = R.layout.activity_drawer_setting

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportToolbarAsActionBar(binding.toolbar)
    }
}
