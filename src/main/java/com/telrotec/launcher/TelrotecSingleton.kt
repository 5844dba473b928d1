/*
 * Holds process-wide app lists: one for shown apps, and one that also includes hidden apps. The
 * add methods skip entries already present by equals. removePackage filters both lists by package
 * name. addOrUpdate puts each given app into both lists.
 */
package com.telrotec.launcher

import com.android.launcher3.AppInfo
import okhttp3.OkHttpClient

object TelrotecSingleton {
    var listOfApps: MutableList<AppInfo> = ArrayList()
    var listOfAppsIncludingHiddenApps: MutableList<AppInfo> = ArrayList()
    /**
     * client holds a Lazy, so callers read client.value. The OkHttpClient is created on the first
     * read.
     */
    var client = lazy { OkHttpClient() }

    fun addAllAppsIncludingHidden(appInfo: AppInfo) {
        if (listOfAppsIncludingHiddenApps.contains(appInfo)) {
            return
        }
        listOfAppsIncludingHiddenApps.add(appInfo)
    }

    fun addAllApp(appInfo: AppInfo) {
        if (listOfApps.contains(appInfo)) {
            return
        }
        listOfApps.add(appInfo)
    }

    /** A removed package's apps leave both lists. */
    fun removePackage(packageName: String) {
        listOfApps.removeAll { it.componentName.packageName == packageName }
        listOfAppsIncludingHiddenApps.removeAll { it.componentName.packageName == packageName }
    }

    /**
     * An existing equal entry is removed and the new object appended. For lists [A, B] and input
     * [A'] equal to A, the result is [B, A'].
     */
    fun addOrUpdate(apps: ArrayList<AppInfo>) {
        for (appInfo in apps) {
            if (listOfApps.contains(appInfo)) {
                listOfApps.remove(appInfo)
            }
            if (listOfAppsIncludingHiddenApps.contains(appInfo)) {
                listOfAppsIncludingHiddenApps.remove(appInfo)
            }
            listOfApps.add(appInfo)
            listOfAppsIncludingHiddenApps.add(appInfo)
        }
    }
}
