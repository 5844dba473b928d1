/*
 * Pairs an app's component key and icon drawable with a mutable hidden flag.
 */
package com.telrotec.launcher.models

import android.graphics.drawable.Drawable

data class AppInfoModel(var isHidden : Boolean,var componentKey : String, var drawable : Drawable)
