/*
 * Sends a Loading resource, runs the activity's app removal on the IO dispatcher, then sends its
 * result, so the callback sees Loading before the outcome.
 */
package com.telrotec.launcher.modules.applocker

import com.telrotec.launcher.common.Resource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AppLockActivity.removeAppsWithLoading(queryString: String,type:Int,scope: CoroutineScope,onResult:(Resource<Boolean>)->Unit) {

    onResult(Resource.Loading<Boolean>(null, "Loading..."))

    val data = withContext(Dispatchers.IO) {

        removeApps(queryString, type, scope.coroutineContext)

    }

    // This runs after withContext returns, so the callback is back on the caller's dispatcher.
    onResult(data)

}
