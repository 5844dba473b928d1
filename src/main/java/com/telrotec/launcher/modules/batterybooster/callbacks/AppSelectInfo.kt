package com.telrotec.launcher.modules.batterybooster.callbacks

import android.graphics.drawable.Drawable

/**
 * Only isSelected is mutable, so selection toggles without replacing entries.
 */
data class AppSelectInfo(
    val name: String,
    val packageName: String,
    var isSelected: Boolean,
    val icon: Drawable
)
