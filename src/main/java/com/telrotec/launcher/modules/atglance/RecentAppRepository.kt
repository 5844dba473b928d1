/*
 * Builds the recent-apps list by looking up the component keys stored in RecentAppPreference among
 * the apps in TelrotecSingleton.listOfApps. A fresh AllAppsStore is loaded for each call.
 */
package com.telrotec.launcher.modules.atglance

import android.content.Context
import com.android.launcher3.AppInfo
import com.android.launcher3.allapps.AllAppsStore
import com.telrotec.launcher.TelrotecSingleton
import com.telrotec.launcher.modules.atglance.preference.RecentAppPreference

class RecentAppRepository {
    fun getRecentApp(context: Context): List<AppInfo> {
        val recentApp = mutableListOf<AppInfo>()
        val recentIntentComponent = RecentAppPreference(context).getRecentAppComponentKey()
        val mModel = AllAppsStore()
        // With no apps loaded, it returns an empty list without filling a store.
        if (TelrotecSingleton.listOfApps.isEmpty()){
            return recentApp
        }
        mModel.setApps(TelrotecSingleton.listOfApps, context)
        // The result follows the order of the stored keys; a key with no matching app is skipped,
        // and each match is added as its clone().
        recentIntentComponent.forEach {
            mModel.getApp(it)?.let { app -> recentApp.add(app.clone()) }
        }
        return recentApp
    }
}
