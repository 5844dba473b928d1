/*
 * Declares five operations, each taking a Context: one setup call, two Boolean queries keyed by a
 * String, and two Boolean toggles per package name.
 */
package com.telrotec.launcher.flavor.dependency

import android.content.Context

interface GambitLauncherContract {

    fun onConfigure(context: Context)

    fun isDataEnabled(context: Context, packageInfo: String): Boolean

    fun isWifiEnabled(context: Context, packageInfo: String): Boolean

    fun onToggleMobileData(context: Context, toggle: Boolean, packageName: String)

    fun onToggleWifiData(context: Context, toggle: Boolean, packageName: String)

}
