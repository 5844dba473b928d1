package com.telrotec.launcher.interfaces

import com.telrotec.launcher.BelnoVia
import com.telrotec.launcher.TelrotecSingleton

/**
 * What a preference change asks of the home screen.
 */
class LauncherPreferencesChangeCallback(val launcher: BelnoVia) {

    fun recreate() {
        if (launcher.shouldRecreate()) launcher.recreate()
    }

    fun reloadApps() {
        TelrotecSingleton.addOrUpdate(launcher.loadApps())
    }

    fun reloadAll() {
        recreate()
    }

    fun restart() {
        launcher.scheduleRestart()
    }
}
