/*
 * Supplies an AppLockActivityCallBack whose patternValidated does nothing, so validation signals
 * sent through it have no effect.
 */
package com.telrotec.launcher.modules.applocker

import com.telrotec.launcher.modules.workmode.commons.services.AppLockerWorkModeService

internal class PatternValidatedCallback : AppLockerWorkModeService.AppLockActivityCallBack {
    override fun patternValidated() {
        // Attention: This function intentionally does nothing!!!
    }
}
