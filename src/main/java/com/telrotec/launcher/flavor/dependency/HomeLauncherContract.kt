/*
 * Declares a contract holding one method with no arguments and no result.
 */
package com.telrotec.launcher.flavor.dependency

interface HomeLauncherContract {

    fun test()

}
