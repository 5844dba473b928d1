/*
 * Picks insertdata or removeApps for one AppData by its noticationblock flag, passing the parsed
 * package name, notificationtype and the caller's scope to either call.
 */
package com.telrotec.launcher.modules.applocker

import com.telrotec.launcher.modules.applocker.data.models.AppData
import kotlinx.coroutines.CoroutineScope

internal fun AppLockActivity.handleAppItem(item: AppData, scope: CoroutineScope) {
    if (item.noticationblock){
        insertdata(
            item.parsePackageName(),
            notificationtype,
            item.appName,
            cScope = scope,
            this::handleAppsResult
        )
    } else{
        // A false flag sends the result to handleRemoveApp instead.
        removeApps(
            item.parsePackageName(),
            notificationtype,
            cScope = scope,
            this::handleRemoveApp
        )
    }
}
