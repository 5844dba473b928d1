/*
 * Opens the validation screen only when a pattern exists and was neither just reset nor already
 * validated.
 */
package com.telrotec.launcher.modules.applocker

internal suspend fun AppLockActivity.checkPatternOnServiceConnected() {
    if (!isPatternCreated() || mPatternJustReset || mAppLockValidated) {
        // Cleared on every skip path, so one reset skips only one check.
        mPatternJustReset = false
    } else {
        startAppLockValidationActivity()
    }
}
