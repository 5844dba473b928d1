/*
 * Adapts an AppLockActivity into a function type that forwards each list-of-LockedAppEntity
 * Resource to handleLockedAppItem unchanged, matching the onResult type of loadLockedApps.
 */
package com.telrotec.launcher.modules.applocker

import com.telrotec.launcher.common.Resource
import com.telrotec.launcher.db.LockedAppEntity

internal class LockedAppItemHandler(
    private val activity: AppLockActivity
) : (Resource<List<LockedAppEntity>>) -> Unit {
    override fun invoke(p1: Resource<List<LockedAppEntity>>) {
        activity.handleLockedAppItem(p1)
    }
}
