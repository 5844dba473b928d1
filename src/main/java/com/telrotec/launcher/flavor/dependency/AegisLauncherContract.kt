/*
 * Declares a contract with one method taking nothing and returning nothing.
 */
package com.telrotec.launcher.flavor.dependency

interface AegisLauncherContract {

    fun parentalFeatureClicked()

}
