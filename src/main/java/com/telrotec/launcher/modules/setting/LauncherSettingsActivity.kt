/*
 * Hosts the launcher settings screen. It puts a LauncherSettingFragment into the settings
 * container and sets the binding's toolbar as the action bar.
 */
package com.telrotec.launcher.modules.setting

import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import com.cyrovel.core.base.BaseActivity
import com.android.launcher3.R
import com.android.launcher3.databinding.SettingsActivityBinding

class LauncherSettingsActivity : BaseActivity<SettingsActivityBinding>() {

    /**
     * This layout id is reported to BaseActivity; the binding used below for the toolbar comes
     * from that base class.
     */
    override fun getLayout(): Int = R.layout.settings_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragment(savedInstanceState, LauncherSettingFragment(), R.id.settings)
        val toolbar: Toolbar = binding.toolbar
        setSupportToolbarAsActionBar(toolbar)
    }
}
