/*
 * Callback for whitelist rows: a tap or a removal, keyed by package name.
 */
package com.telrotec.launcher.modules.takeabreak.listners

interface WhiteListListeners {
    fun onClick(packageName: String)
    fun onRemoveFromWhiteList(packageName: String)
}
