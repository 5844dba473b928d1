/*
 * Implements GambitLauncherContract with no effects. Mobile-data and Wi-Fi checks always report
 * false, and the configure and toggle callbacks do nothing. The class is open so that subclasses
 * can override single members.
 */
package com.telrotec.launcher

import android.content.Context
import com.android.launcher3.BaseDraggingActivity
import com.android.launcher3.popup.SystemShortcut
import com.telrotec.launcher.flavor.dependency.GambitLauncherContract

open class DefaultImplementation : GambitLauncherContract {

    /**
     * Returns app info, widgets and install shortcuts, in that order. A new array is built on each
     * call.
     */
    open fun getDefaultLongPressShortcuts(): Array<SystemShortcut<out BaseDraggingActivity>> {
        return arrayOf(
            SystemShortcut.AppInfo(),
            SystemShortcut.Widgets(),
            SystemShortcut.Install()
        )
    }

    override fun isDataEnabled(context: Context, packageInfo: String): Boolean {
        return false
    }

    override fun isWifiEnabled(context: Context, packageInfo: String): Boolean {
        return false
    }

    override fun onConfigure(context: Context) {
    }

    override fun onToggleMobileData(context: Context, toggle: Boolean, packageName: String) {
    }

    override fun onToggleWifiData(context: Context, toggle: Boolean, packageName: String) {
    }

}
