/*
 * Callback through which a click on an app hands over that app's AppInfo.
 */
package com.telrotec.launcher.search.listners

import com.android.launcher3.AppInfo

interface AppClickListener {
    fun onAppClick(appInfo: AppInfo)
}
