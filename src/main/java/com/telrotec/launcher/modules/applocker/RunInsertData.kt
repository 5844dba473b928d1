/*
 * Reports Loading, runs insertApps on Dispatchers.IO with the given query string, type and app
 * name, then passes its Boolean Resource to onResult.
 */
package com.telrotec.launcher.modules.applocker

import com.telrotec.launcher.common.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AppLockActivity.runInsertData(
    queryString: String,
    type: Int,
    appname: String,
    scope: CoroutineScope,
    onResult: (Resource<Boolean>) -> Unit
) {
    onResult(Resource.Loading(message = "Loading..."))
    val output:Resource<Boolean> = withContext(Dispatchers.IO){
        // Gets the caller scope's context, not the IO dispatcher's.
        insertApps(queryString, type, appname, scope.coroutineContext)
    }
    onResult(output)
}
