/*
 * Serves recent apps to the UI by delegating to RecentAppRepository with the context the view
 * model was built with. Each call recomputes the list synchronously.
 */
package com.telrotec.launcher.modules.atglance

import android.content.Context
import androidx.lifecycle.ViewModel
import com.android.launcher3.AppInfo

class RecentAppsViewModel(
    val context: Context
) : ViewModel() {

    private var recentAppRepository: RecentAppRepository = RecentAppRepository()
    fun getRecentApps(): List<AppInfo> {
        return recentAppRepository.getRecentApp(context)
    }
}
