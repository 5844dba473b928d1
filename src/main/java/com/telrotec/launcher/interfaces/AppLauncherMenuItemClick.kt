/*
 * Callback contract for reacting to a hide-apps menu action.
 */
package com.telrotec.launcher.interfaces

interface AppLauncherMenuItemClick {
    fun onHideAppsClicked()
}
