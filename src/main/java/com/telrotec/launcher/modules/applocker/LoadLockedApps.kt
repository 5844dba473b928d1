/*
 * Reports Loading, fetches locked apps on Dispatchers.IO, then hands the fetched Resource to the
 * same callback, so onResult sees Loading first and the result second.
 */
package com.telrotec.launcher.modules.applocker

import com.telrotec.launcher.common.Resource
import com.telrotec.launcher.db.LockedAppEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AppLockActivity.loadLockedApps(
    scope: CoroutineScope,
    onResult: (Resource<List<LockedAppEntity>>) -> Unit,
) {
    onResult(Resource.Loading(message = "Loading..."))
    val output: Resource<List<LockedAppEntity>> = withContext(Dispatchers.IO) {
        // Receives the caller scope's context rather than the IO context.
        getLockedApps(scope.coroutineContext)
    }
    onResult(output)
}
