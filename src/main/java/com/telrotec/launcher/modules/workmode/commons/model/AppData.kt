package com.telrotec.launcher.modules.workmode.commons.model

import android.graphics.drawable.Drawable

/**
 * One launcher activity in the distracting-apps list. appPackage is "package/ActivitySimpleName";
 * locked is the row's checkbox state.
 */
data class AppData(val appName: String, val appPackage: String, val icon: Drawable) {

    val appIconDrawable: Drawable
        get() = icon

    var locked: Boolean = false

    /**
     * The plain package name, as stored in the distracting_app table and reported by usage events.
     */
    fun parsePackageName(): String = appPackage.substringBefore('/')
}
