@file:JvmName("ShowToast")

package com.android.launcher3.util

import android.content.Context
import com.telrotec.launcher.common.ext.showToast

/** Two-argument form of Context.showToast (common/ext/ContextExt.kt). */
fun showToast(context: Context, message: String) = context.showToast(message)
