/*
 * Follows the same Loading-then-result order as the removal helper, but runs the activity's
 * pattern check on the IO dispatcher and forwards its Boolean resource to the callback.
 */
package com.telrotec.launcher.modules.applocker

import com.telrotec.launcher.common.Resource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AppLockActivity.startPatternCheckWithLoading(scope: CoroutineScope,onResult: (Resource<Boolean>) -> Unit) {

    onResult(Resource.Loading<Boolean>(null, "Loading..."))

    val data = withContext(Dispatchers.IO) {

        checkPattern(scope.coroutineContext)

    }

    onResult(data)
}
