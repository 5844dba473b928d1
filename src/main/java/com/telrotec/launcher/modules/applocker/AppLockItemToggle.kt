/*
 * Turns one app entry's locked flag into a storage call on the activity, using the activity's
 * current lock type and a handler that reports the result back.
 */
package com.telrotec.launcher.modules.applocker

import com.telrotec.launcher.modules.applocker.data.models.AppData

import kotlinx.coroutines.CoroutineScope

class AppLockItemToggle(private val item: AppData, private val activity: AppLockActivity) {

    suspend fun toggle(scope: CoroutineScope) {

        // A locked entry is inserted with its package and name, while an unlocked one is removed
        // by package only.
        if (item.locked) {

            activity.insertdata(
                item.parsePackageName(),
                activity.applocktype,
                item.appName,
                scope,
                AppsResultHandler(activity)
            )
        } else {

            activity.removeApps(
                item.parsePackageName(),
                activity.applocktype,
                scope,
                RemoveAppHandler(activity)
            )
        }

    }

}
