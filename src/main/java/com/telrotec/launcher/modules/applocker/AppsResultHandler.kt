/*
 * Wraps an AppLockActivity as a plain function, so each Boolean Resource passes to its
 * handleAppsResult.
 */
package com.telrotec.launcher.modules.applocker

import com.telrotec.launcher.common.Resource

internal class AppsResultHandler(
    private val activity: AppLockActivity
) : (Resource<Boolean>) -> Unit {
    override fun invoke(p1: Resource<Boolean>) {
        activity.handleAppsResult(p1)
    }
}
