package com.telrotec.launcher.modules.applocker.data.models

import android.graphics.drawable.Drawable

/**
 * One launcher entry of the lock list. packageName holds "package/SimpleActivityName"; the lock
 * and notification flags are toggled in place by the list.
 */
class AppData(
    val appName: String,
    val packageName: String,
    val icon: Drawable
) {
    val appIconDrawable: Drawable
        get() = icon
    var locked: Boolean = false
    var noticationblock: Boolean = false

    /** The plain package, the part before "/", as stored in LockedApps. */
    fun parsePackageName(): String = packageName.substringBefore("/")
}
