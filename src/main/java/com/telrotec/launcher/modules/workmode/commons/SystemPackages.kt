/*
 * Returns a new list holding one package name: the system package installer.
 */
package com.telrotec.launcher.modules.workmode.commons

object SystemPackages {
    fun getSystemPackages():List<String>{
        return mutableListOf<String>().apply {
            add("com.android.packageinstaller")
        }
    }
}
