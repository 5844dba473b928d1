@file:JvmName("ShowToast")

package com.telrotec.launcher.common.ext

import android.content.Context

/**
 * Two-argument form of Context.showToast (ContextExt.kt): a short toast.
 */
fun showToast(context: Context, message: String) = context.showToast(message)
