/*
 * Wraps an AppLockActivity as a function that forwards each Boolean Resource to handleRemoveApp.
 */
package com.telrotec.launcher.modules.applocker

import com.telrotec.launcher.common.Resource

internal class RemoveAppHandler(
    private val activity: AppLockActivity
) : (Resource<Boolean>) -> Unit {
    override fun invoke(p1: Resource<Boolean>) {
        activity.handleRemoveApp(p1)
    }
}
