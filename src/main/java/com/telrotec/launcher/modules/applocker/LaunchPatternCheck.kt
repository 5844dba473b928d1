/*
 * Starts startPatternCheck in the given scope and sends its result to handlePatternCheck.
 */
package com.telrotec.launcher.modules.applocker

import kotlinx.coroutines.CoroutineScope

internal fun AppLockActivity.launchPatternCheck(scope: CoroutineScope) {
    startPatternCheck(
        cScope = scope,
        onResult = ::handlePatternCheck
    )
}
