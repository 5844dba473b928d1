package com.telrotec.launcher.modules.batterybooster.callbacks

/**
 * Notifies the list screen when item or selection totals change.
 */
interface AppSelectCallback {
    fun changedListItemCount(count: Int)

    fun changedSelectedItemCount(itemCount: Int)
}
